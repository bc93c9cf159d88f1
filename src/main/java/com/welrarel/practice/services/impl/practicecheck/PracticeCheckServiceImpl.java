/*
 * Service for spot-check records: paged listing, lookup by id, save and bulk delete of ChCheck
 * rows. Listing and lookup go through the PracticeCheckCQuery query, and save and delete use the
 * generated ChCheckMapper. getcheckID reuses the same list query with only the id filter set.
 */
package com.welrarel.practice.services.impl.practicecheck;

import com.welrarel.practice.mapper.CfDeviceMapper;
import com.welrarel.practice.mapper.ChCheckMapper;
import com.welrarel.practice.mapper.cquery.DictionaryCQuery;
import com.welrarel.practice.mapper.cquery.PracticeCheckCQuery;
import com.welrarel.practice.model.ChCheck;
import com.welrarel.practice.model.ChCheckExample;
import com.welrarel.practice.services.service.practicecheck.PracticeCheckServic;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practicecheck.PracticeCheckModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 抽查确认
 */
@Service("PracticeCheckServic")
public class PracticeCheckServiceImpl implements PracticeCheckServic {
    @Autowired
    private PracticeCheckCQuery practiceCheckCQuery;
    @Autowired
    private ChCheckMapper chCheckMapper;
    @Autowired
    private CfDeviceMapper cfDeviceMapper;
    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private DictionaryCQuery dictionaryCQuery;

    @Override
    public PageInfo<PracticeCheckModel> getList(Integer page, Integer rows, String checkID,
                                                String schoolYearID, String practiceBaseID, String practiceBaseTypeID, Date checkTime, String checkStaff,
                                                String name, String detail, List<String> checkListID) {
        // PageHelper pages only the next query run on this thread, so startPage must stay directly
        // before getList; PageInfo then reads the totals from the returned list.
        PageHelper.startPage(page, rows);
        // The id list is turned into an IN-clause fragment by ListToInSql before it reaches the
        // query.
        List<PracticeCheckModel> dataList = practiceCheckCQuery.getList(checkID, schoolYearID, practiceBaseID, practiceBaseTypeID, checkTime, checkStaff, name, detail, stringUtils.ListToInSql(checkListID));
        return new PageInfo<PracticeCheckModel>(dataList);
    }

    @Override
    public PracticeCheckModel getcheckID(String checkID) {
        // A null or empty id returns null without touching the database.
        if (stringUtils.IsNullOrEmpty(checkID)) {
            return null;
        }
        // Only the id filter is set; the first matching row is returned, or null when none
        // matches.
        return practiceCheckCQuery.getList(checkID, null, null, null, null, null, null, null, null).stream().findFirst().orElse(null);
    }


    @Override
    public int save(PracticeCheckModel data, String userId) {
        // Whether the key already exists decides insert or update; in both cases the result is the
        // row count reported by the mapper.
        ChCheck dbData = chCheckMapper.selectByPrimaryKey(data.getCheckID());
        int result = 0;
        if (dbData == null) {
            dbData = new ChCheck();
            dbData.setCheckID(data.getCheckID());
            dbData.setSchoolYearID(data.getSchoolYearID());
            dbData.setPracticeBaseID(data.getPracticeBaseID());
            dbData.setCheckTime(data.getCheckTime());
            dbData.setCheckStaff(data.getCheckStaff());
            dbData.setDetail(data.getDetail());
            result = chCheckMapper.insert(dbData);

        } else {
            // The update builds a fresh ChCheck from the same six fields as the insert, and
            // updateByPrimaryKeyWithBLOBs writes every column from it, so a column not copied here
            // is stored as null.
            dbData = new ChCheck();
            dbData.setCheckID(data.getCheckID());
            dbData.setSchoolYearID(data.getSchoolYearID());
            dbData.setPracticeBaseID(data.getPracticeBaseID());
            dbData.setCheckTime(data.getCheckTime());
            dbData.setCheckStaff(data.getCheckStaff());
            dbData.setDetail(data.getDetail());
            result = chCheckMapper.updateByPrimaryKeyWithBLOBs(dbData);
        }
        return result;
    }

    @Override
    public int delete(List<String> idList) {
        ChCheckExample example = new ChCheckExample();
        // All rows whose CheckID is in idList are removed in one statement, and the number deleted
        // is returned.
        example.or().andCheckIDIn(idList);
        return chCheckMapper.deleteByExample(example);
    }
}
