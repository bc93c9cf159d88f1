/*
 * Manages grade-majors, each tying a major to a school year, through paged listing, save by name
 * and bulk import. Save matches an existing row by trimmed name and either updates it or inserts
 * one with a random UUID and status 1. Import loads all school years and majors once, then checks
 * each row's code, name, year and major, writing the resolved IDs onto the row. Rows are saved one
 * by one only when none carries an error; otherwise the whole list comes back with messages.
 */
package com.welrarel.practice.services.impl.schoolinformation;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.CfMajorGradeMapper;
import com.welrarel.practice.mapper.cquery.MajorCQuery;
import com.welrarel.practice.mapper.cquery.MajorgradeCQuery;
import com.welrarel.practice.mapper.cquery.SchoolyearCQuery;
import com.welrarel.practice.model.CfMajorGrade;
import com.welrarel.practice.model.CfMajorGradeExample;
import com.welrarel.practice.services.service.schoolinformation.MajorgradeService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.schoolinformation.MajorGradeModel;
import com.welrarel.practice.vo.schoolinformation.MajorModel;
import com.welrarel.practice.vo.schoolinformation.SchoolyearModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("MajorgradeService")
public class MajorgradeServiceImpl implements MajorgradeService {

    @Autowired
    private MajorgradeCQuery majorgradeCQuery;

    @Autowired
    private SchoolyearCQuery schoolyearCQuery;

    @Autowired
    private CfMajorGradeMapper cfMajorGradeMapper;
    @Autowired
    private MajorCQuery majorCQuery;

    @Autowired
    private StringUtils stringUtils;

    @Override
    public PageInfo<MajorGradeModel> getList(Integer page, Integer rows, String code, String name, String collegeID, String majorID) {
        // Paging applies only to the next query run on this thread.
        PageHelper.startPage(page, rows);
        List<MajorGradeModel> dataList = this.majorgradeCQuery.getList(null, code, name, collegeID, majorID);
        return new PageInfo<>(dataList);
    }

    public Integer save(MajorGradeModel data, String userId) {
        int result = 0;
        CfMajorGradeExample exp = new CfMajorGradeExample();
        CfMajorGradeExample.Criteria cra = exp.or();
        // The trimmed name is the match key, so the name must be non-null, while code and name
        // themselves are stored as given.
        cra.andNameEqualTo(data.name.trim());
        CfMajorGrade dbData = this.cfMajorGradeMapper.selectByExample(exp).stream().findFirst().orElse(null);
        if (dbData == null) {
            // The new row is built as a MajorGradeModel and handed to the mapper as a
            // CfMajorGrade.
            dbData = new MajorGradeModel();
            dbData.setMajorGradeID(UUID.randomUUID().toString());
            dbData.setCode(data.getCode());
            dbData.setName(data.getName());
            dbData.setSchoolYearID(data.getSchoolYearID());
            dbData.setMajorID(data.getMajorID());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            dbData.setRecordStatus(1);
            result = this.cfMajorGradeMapper.insert(dbData);
        } else {
            // Updates overwrite school year and major too, but leave status, creator and creation
            // time as stored.
            dbData.setCode(data.getCode());
            dbData.setName(data.getName());
            dbData.setSchoolYearID(data.getSchoolYearID());
            dbData.setMajorID(data.getMajorID());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.cfMajorGradeMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    @Override
    public List<MajorGradeModel> importMajorgrade(List<MajorGradeModel> dataList, String userID) {
        // An empty import is rejected with an exception.
        if (dataList.size() <= 0) {
            throw new BaseException("", "请添加导入数据！");
        }
        // Both lookup lists are fetched once with null filters, so the per-row checks below search
        // memory instead of querying.
        List<SchoolyearModel> dbDataList = this.schoolyearCQuery.getList(null, null, null);
        List<MajorModel> majorList = this.majorCQuery.getList(null, null, null, null, null);
        List<MajorGradeModel> resultList = new ArrayList<>();
        dataList.forEach(item -> {
            String errorInfo = "";
            if (stringUtils.IsNullOrEmpty(item.code)) {
                errorInfo += "请填写年级专业代码!";
            } else {
                CfMajorGradeExample exp = new CfMajorGradeExample();
                CfMajorGradeExample.Criteria cra = exp.or();
                cra.andCodeEqualTo(item.code.trim());
                // A code is a clash only when a differently named grade-major holds it, because a
                // same-named one would be updated by save. Without a name, any row holding the
                // code clashes.
                if (!stringUtils.IsNullOrEmpty(item.name)) cra.andNameNotEqualTo(item.name.trim());
                if (this.cfMajorGradeMapper.selectByExample(exp).size() > 0) {
                    errorInfo += "年级专业代码已存在!";
                }
            }

            if (stringUtils.IsNullOrEmpty(item.name)) {
                errorInfo += "请填写年级专业名称!";
            }

            if (stringUtils.IsNullOrEmpty(item.Year)) {
                errorInfo += "请填写所属年级!";
            } else {
                // The year text is parsed so it can be compared with each school year's start
                // year. For example, "2023" resolves to the school year that starts in 2023. Text
                // that is not a whole number becomes 0 and is reported as a year that does not exist.
                int Year = NumberUtils.toInt(item.Year);
                // If several school years share this start year, the first one in the list is
                // used.
                item.schoolYearID = dbDataList.stream().filter(it -> it.getStartYear().equals(Year)).findFirst().orElse(new SchoolyearModel()).getSchoolYearID();
                if (stringUtils.IsNullOrEmpty(item.schoolYearID)) {
                    errorInfo += "所属年级不存在！";
                }
            }

            if (stringUtils.IsNullOrEmpty(item.majorName)) {
                errorInfo += "请填写院系专业!";
            } else {
                // Only the input name is trimmed before the exact comparison. An unmatched name
                // falls back to a new model, whose ID then fails the emptiness check below.
                item.majorID = majorList.stream().filter(it -> it.getName().equals(item.majorName.trim())).findFirst().orElse(new MajorModel()).getMajorID();
                if (stringUtils.IsNullOrEmpty(item.majorID)) {
                    errorInfo += "院系专业不存在！";
                }
            }

            // Messages accumulate per row, and only rows with none are queued for saving.
            if (stringUtils.IsNullOrEmpty(errorInfo)) {
                resultList.add(item);
            } else {
                item.setErrorMessage(errorInfo);
            }
        });

        // Any invalid row: hand the whole list back with messages and save nothing
        if (dataList.stream().filter(it -> !this.stringUtils.IsNullOrEmpty(it.errorMessage)).collect(Collectors.toList()).size() > 0) {
            return dataList;
        } else {
            // Returning null tells the caller everything was saved. The individual counts are not
            // kept.
            resultList.forEach(item -> this.save(item, userID));
            return null;
        }

    }
}
