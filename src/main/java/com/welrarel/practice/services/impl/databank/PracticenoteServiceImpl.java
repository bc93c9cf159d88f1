/*
 * Manages practice note records: filtered paged listing, single lookup, insert-or-update saving
 * and bulk deletion by ID. Listing and lookup use PracticenoteCQuery to get PracticenoteModel
 * rows, and writes use MaPracticeNoteMapper on MaPracticeNote records. The note ID supplied in the
 * model decides whether save inserts or updates.
 */
package com.welrarel.practice.services.impl.databank;

import com.welrarel.practice.mapper.MaPracticeNoteMapper;
import com.welrarel.practice.mapper.cquery.PracticenoteCQuery;
import com.welrarel.practice.model.MaPracticeNote;
import com.welrarel.practice.model.MaPracticeNoteExample;
import com.welrarel.practice.services.service.databank.PracticenoteService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.databank.PracticenoteModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("PracticenoteService")
public class PracticenoteServiceImpl implements PracticenoteService {
    @Autowired
    private PracticenoteCQuery practicenoteCQuery;
    @Autowired
    private MaPracticeNoteMapper maPracticeNoteMapper;

    @Autowired
    private StringUtils stringUtils;

    @Override
    public PageInfo<PracticenoteModel> getList(Integer page, Integer rows, String name,
                                               String standardMajorID, String recordStatus) {
        // Must come right before the query, since PageHelper pages only the next query on this
        // thread.
        PageHelper.startPage(page, rows);
        // Passing null as the ID argument turns off the lookup-by-ID filter, leaving name,
        // standard major and record status as the only filters.
        List<PracticenoteModel> dataList = this.practicenoteCQuery.getList(null, name,
                standardMajorID, recordStatus);
        return new PageInfo<PracticenoteModel>(dataList);
    }

    @Override
    public PracticenoteModel getDataById(String id) {
        // Null or empty IDs short-circuit to null.
        if (stringUtils.IsNullOrEmpty(id))
            return null;

        // Uses the list query filtered only by ID and returns its first row or null.
        return this.practicenoteCQuery.getList(id, null, null, null).stream().findFirst().orElse(null);
    }

    @Override
    public int save(PracticenoteModel data, String userId) {
        int result = 0;
        // Looks the note up by the model's ID; a found row means update, and a missing one means
        // insert under that ID.
        MaPracticeNote dbData = this.maPracticeNoteMapper.selectByPrimaryKey(data.getPracticeNoteID());
        Boolean isExist = dbData != null;
        if (!isExist) {
            dbData = new MaPracticeNote();
            dbData.setPracticeNoteID(data.getPracticeNoteID());
            dbData.setName(data.getName());
            dbData.setStandardMajorID(data.getStandardMajorID());
            dbData.setRecordStatus(data.getRecordStatus());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            // This later assignment wins, so an inserted note gets record status 1 whatever the
            // model carried.
            dbData.setRecordStatus(1);
            result = this.maPracticeNoteMapper.insert(dbData);
        } else {
            dbData.setName(data.getName());
            dbData.setStandardMajorID(data.getStandardMajorID());
            // On update the model's record status is written through as given.
            dbData.setRecordStatus(data.getRecordStatus());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.maPracticeNoteMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    @Override
    public int delete(List<String> idList) {
        MaPracticeNoteExample exp = new MaPracticeNoteExample();
        MaPracticeNoteExample.Criteria cri = exp.or();
        // Builds a single OR group matching every note whose ID is in the list, so one delete
        // statement removes them all and the returned count is the number of rows removed.
        cri.andPracticeNoteIDIn(idList);
        return this.maPracticeNoteMapper.deleteByExample(exp);
    }

}
