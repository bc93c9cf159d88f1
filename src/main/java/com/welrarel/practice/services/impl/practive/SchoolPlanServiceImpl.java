/*
 * Manages school-level practice plans: paged and single reads go through SchoolPlanCQuery, while
 * save and delete act on the PlPracticePlan table through its mapper. save inserts or updates
 * depending on whether the primary key already exists, and delete removes a batch of plans by ID.
 */
package com.welrarel.practice.services.impl.practive;

import com.welrarel.practice.mapper.PlPracticePlanMapper;
import com.welrarel.practice.mapper.cquery.SchoolPlanCQuery;
import com.welrarel.practice.model.PlPracticePlan;
import com.welrarel.practice.model.PlPracticePlanExample;
import com.welrarel.practice.services.service.practive.SchoolPlanService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.plan.SchoolPlanModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SchoolPlanService")
public class SchoolPlanServiceImpl implements SchoolPlanService {

    @Autowired
    private SchoolPlanCQuery schoolPlanCQuery;
    @Autowired
    private PlPracticePlanMapper plPracticePlanMapper;
    @Autowired
    private StringUtils stringUtils;


    @Override
    public PageInfo<SchoolPlanModel> getList(Integer page, Integer rows, String schoolYearID, String majorGradeID, String name) {
        // startPage applies only to the next query on this thread, so it must come right before
        // getList. The null first argument leaves the ID filter unset.
        PageHelper.startPage(page, rows);
        List<SchoolPlanModel> dataList = schoolPlanCQuery.getList(null, schoolYearID, majorGradeID, name);
        return new PageInfo<>(dataList);
    }

    @Override
    public SchoolPlanModel getDataById(String id) {
        if (stringUtils.IsNullOrEmpty(id)) {
            return null;
        } else {
            // Reuses the list query with only the ID set and returns the first row, or null. A
            // null or empty ID returns null at once without querying.
            return schoolPlanCQuery.getList(id, null, null, null).stream().findFirst().orElse(null);
        }

    }

    @Override
    public int save(SchoolPlanModel data, String userId) {
        int result = 0;
        // Upsert keyed by practicePlanID: a new row gets record status 1 and the create audit
        // fields. An existing row has its editable fields and update audit fields replaced.
        PlPracticePlan dbData = plPracticePlanMapper.selectByPrimaryKey(data.getPracticePlanID());
        Boolean isExist = (dbData != null);
        if (!isExist) {
            //new
            dbData = new PlPracticePlan();
            dbData.setPracticePlanID(data.getPracticePlanID());
            dbData.setName(data.getName());
            dbData.setSchoolYearID(data.getSchoolYearID());
            dbData.setMajorGradeID(data.getMajorGradeID());
            dbData.setPracticeTypeID(data.getPracticeTypeID());
            dbData.setStartTime(data.getStartTime());
            dbData.setEndTime(data.getEndTime());
            dbData.setDetail(data.getDetail());
            dbData.setRecordStatus(1);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = plPracticePlanMapper.insert(dbData);
        } else {
            dbData.setName(data.getName());
            dbData.setSchoolYearID(data.getSchoolYearID());
            dbData.setMajorGradeID(data.getMajorGradeID());
            dbData.setPracticeTypeID(data.getPracticeTypeID());
            dbData.setStartTime(data.getStartTime());
            dbData.setEndTime(data.getEndTime());
            dbData.setDetail(data.getDetail());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            // Creation fields and record status stay as stored. The row is written back with
            // updateByPrimaryKeyWithBLOBs, and the affected row count is returned.
            result = plPracticePlanMapper.updateByPrimaryKeyWithBLOBs(dbData);
        }
        return result;
    }

    @Override
    public int delete(List<String> idList) {
        // Deletes every plan whose ID is in the list in one statement and returns the number
        // removed. Unlike the major plan service, no task check runs first.
        PlPracticePlanExample exp = new PlPracticePlanExample();
        PlPracticePlanExample.Criteria cri = exp.or();
        cri.andPracticePlanIDIn(idList);
        return plPracticePlanMapper.deleteByExample(exp);
    }
}
