/*
 * Reads and writes a student's practice intention records. List and single lookups both use
 * PracticeIntentionCQuery.selectIntentionList with different filters. save works on the
 * PmPracticeStudentIntention table through its mapper, and looks up the primary key first to
 * choose between insert and update.
 */
package com.welrarel.practice.services.impl.practive;

import com.welrarel.practice.mapper.PmPracticeStudentIntentionMapper;
import com.welrarel.practice.mapper.cquery.PracticeIntentionCQuery;
import com.welrarel.practice.model.PmPracticeStudentIntention;
import com.welrarel.practice.services.service.practive.IntentionService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.intention.PracticeIntentionModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("IntentionService")
public class IntentionServiceImpl implements IntentionService {

    @Autowired
    private PracticeIntentionCQuery practiceIntentionCQuery;
    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private PmPracticeStudentIntentionMapper pmPracticeStudentIntentionMapper;

    @Override
    public PageInfo<PracticeIntentionModel> getIntentionList(Integer page, Integer rows, String studentID, Integer writeStatus) {
        // PageHelper pages only the next query run on this thread, so startPage must stay directly
        // before selectIntentionList. The PageInfo built from the result then carries the page and
        // total counts.
        PageHelper.startPage(page, rows);
        List<PracticeIntentionModel> dataList = practiceIntentionCQuery.selectIntentionList(studentID, null, writeStatus);
        return new PageInfo<>(dataList);
    }

    @Override
    public PracticeIntentionModel getDataById(String practiceTaskStudentID) {
        if (stringUtils.IsNullOrEmpty(practiceTaskStudentID)) {
            return null;
        } else {
            // Reuses the list query with only the practiceTaskStudentID filter set and keeps the
            // first row, or null when nothing matches. A null or empty ID returns null without
            // querying.
            return practiceIntentionCQuery.selectIntentionList(null, practiceTaskStudentID, null).stream().findFirst().orElse(null);
        }
    }

    @Override
    public int save(PracticeIntentionModel data, String userId) {
        int result = 0;
        // Upsert keyed by studentPracticeIntentionID: a missing row is inserted with record status
        // 1 and the create audit fields, while an existing row is updated.
        PmPracticeStudentIntention dbData = pmPracticeStudentIntentionMapper.selectByPrimaryKey(data.getStudentPracticeIntentionID());
        Boolean isExist = (dbData != null);
        if (!isExist) {
            //new
            dbData = new PmPracticeStudentIntention();
            dbData.setStudentPracticeIntentionID(data.studentPracticeIntentionID);
            dbData.setStudentID(data.studentID);
            dbData.setPracticeTaskID(data.practiceTaskID);
            dbData.setIntention1ID(data.intention1ID);
            dbData.setIntention2ID(data.intention2ID);
            dbData.setIntention3ID(data.intention3ID);
            dbData.setTargetPosition(data.targetPosition);
            dbData.setRecordStatus(1);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = pmPracticeStudentIntentionMapper.insert(dbData);
        } else {
            // Only the three intention choices, the target position and the update audit fields
            // change here. Student, task, record status and creation fields keep their stored
            // values.
            dbData.setIntention1ID(data.intention1ID);
            dbData.setIntention2ID(data.intention2ID);
            dbData.setIntention3ID(data.intention3ID);
            dbData.setTargetPosition(data.targetPosition);
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = pmPracticeStudentIntentionMapper.updateByPrimaryKey(dbData);
        }
        // Returns the affected row count reported by whichever mapper call ran.
        return result;
    }
}
