/*
 * Lists, saves and bulk-imports teacher records. getList runs a filtered teacher query with
 * PageHelper paging, and save inserts or updates one row depending on whether its key already
 * exists. importTeacher validates each row against the college list and the title and gender
 * dictionaries, loaded once per call. It saves the valid rows only when no row in the batch has an
 * error; otherwise it returns the whole list with messages attached.
 */
package com.welrarel.practice.services.impl.schoolinformation;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.CfTeacherMapper;
import com.welrarel.practice.mapper.cquery.CollegeCQuery;
import com.welrarel.practice.mapper.cquery.TeacherCQuery;
import com.welrarel.practice.model.CfTeacher;
import com.welrarel.practice.model.SysDictionaryItem;
import com.welrarel.practice.services.service.schoolinformation.TeacherService;
import com.welrarel.practice.services.service.system.DictionaryService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.schoolinformation.CollegeModel;
import com.welrarel.practice.vo.schoolinformation.TeacherModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("TeacherService")
public class TeacherServiceImpl implements TeacherService {

    @Autowired
    private TeacherCQuery teacherCQuery;
    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private CfTeacherMapper cfTeacherMapper;
    @Autowired
    private CollegeCQuery collegeCQuery;
    @Autowired
    private DictionaryService dictionaryService;

    @Override
    public PageInfo<TeacherModel> getList(Integer page, Integer rows, String no, String name, String collegename, Integer titleID, String collegeID) {
        // startPage binds paging to the next query on this thread, so it must stay directly ahead
        // of teacherCQuery.getList.
        PageHelper.startPage(page, rows);
        List<TeacherModel> dataList = teacherCQuery.getList(null, no, name, collegename, titleID, collegeID);
        return new PageInfo<>(dataList);
    }

    @Override
    public Integer save(TeacherModel data, String userId) {
        int result = 0;
        // The existing row, if any, decides whether the record is inserted or updated.
        CfTeacher dbData = cfTeacherMapper.selectByPrimaryKey(data.getTeacherID());
        Boolean isExist = dbData != null;

        if (!isExist) {
            dbData = new CfTeacher();
            // Inserts always use a new random UUID key, so any teacherID sent in with a new record
            // is dropped.
            dbData.setTeacherID(UUID.randomUUID().toString());
            dbData.setNo(data.getNo());
            dbData.setName(data.getName());
            dbData.setGenderID(data.getGendervalue());
            dbData.setBirthday(data.getBirthday());
            dbData.setTitleID(data.getTitlevalue());
            dbData.setCollegeID(data.getCollegeID());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            // New teachers always start with recordStatus 1. The update branch does not touch
            // recordStatus, so it keeps whatever the row already had.
            dbData.setRecordStatus(1);
            result = cfTeacherMapper.insert(dbData);
        } else {
            // Updates change the same business fields as inserts but set only the update audit
            // fields, keeping the loaded creation values.
            dbData.setNo(data.getNo());
            dbData.setName(data.getName());
            dbData.setGenderID(data.getGendervalue());
            dbData.setBirthday(data.getBirthday());
            dbData.setTitleID(data.getTitlevalue());
            dbData.setCollegeID(data.getCollegeID());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = cfTeacherMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    @Override
    public List<TeacherModel> importTeacher(List<TeacherModel> dataList, String userID) {
        // An empty batch is rejected before any lookups are made.
        if (dataList.size() <= 0) {
            throw new BaseException("", "请添加导入数据！");
        }
        // Colleges and the title and gender dictionaries are fetched once and searched in memory
        // for every row.
        List<CollegeModel> dbDataList = collegeCQuery.getList(null, null, null);
        List<SysDictionaryItem> titleDataList = dictionaryService.getDictionaryItemList("Title");
        List<SysDictionaryItem> genderDataList = dictionaryService.getDictionaryItemList("Gender");
        List<TeacherModel> resultList = new ArrayList<>();
        dataList.forEach(item -> {
            String errorInfo = "";

            if (stringUtils.IsNullOrEmpty(item.no)) {
                errorInfo += "请填写教职工号!";
            }
            if (stringUtils.IsNullOrEmpty(item.name)) {
                errorInfo += "请填写姓名!";
            }
            if (stringUtils.IsNullOrEmpty(item.gender)) {
                errorInfo += "请填写性别!";
            }
            if (item.birthday == null || stringUtils.IsNullOrEmpty(String.valueOf(item.birthday))) {
                errorInfo += "请填写出生日期!";
            }
            if (stringUtils.IsNullOrEmpty(item.title)) {
                errorInfo += "请填写职务!";
            }
            if (stringUtils.IsNullOrEmpty(item.collegename)) {
                errorInfo += "请填写院系所名称!";
            }
            if (!stringUtils.IsNullOrEmpty(item.collegename)) {
                // The college is matched by exact name against the trimmed input, and the first
                // match is used. An unknown name leaves collegeID null or empty, which adds the
                // not-found message.
                item.setCollegeID(dbDataList.stream().filter(it -> it.getName().equals(item.collegename.trim())).findFirst().orElse(new CollegeModel()).getCollegeID());
                if (stringUtils.IsNullOrEmpty(item.collegeID)) {
                    errorInfo += "院系所名称不存在！";
                }
            }
            if (!stringUtils.IsNullOrEmpty(item.title)) {
                // The title text is converted to its dictionary value. A name that matches no item
                // leaves titlevalue null or empty and flags the row.
                item.setTitlevalue(titleDataList.stream().filter(it -> it.getName().equals(item.title.trim())).findFirst().orElse(new SysDictionaryItem()).getValue());
                if (item.titlevalue == null || stringUtils.IsNullOrEmpty(String.valueOf(item.titlevalue))) {
                    errorInfo += "职务不存在！";
                }
            }
            if (!stringUtils.IsNullOrEmpty(item.gender)) {
                item.setGendervalue(genderDataList.stream().filter(it -> it.getName().equals(item.gender.trim())).findFirst().orElse(new SysDictionaryItem()).getValue());
                if (item.gendervalue == null || stringUtils.IsNullOrEmpty(String.valueOf(item.gendervalue))) {
                    errorInfo += "性别请填男女！";
                }
            }
            // Only rows without messages are queued for saving. The others get errorMessage set on
            // the caller's own objects.
            if (stringUtils.IsNullOrEmpty(errorInfo)) {
                resultList.add(item);
            } else {
                item.setErrorMessage(errorInfo);
            }
        });
        // If even one row failed, the full input list is returned and nothing is written. For
        // example, with one bad row out of ten, none of the ten are saved.
        if (dataList.stream().filter(it -> !stringUtils.IsNullOrEmpty(it.errorMessage)).collect(Collectors.toList()).size() > 0) {
            return dataList;
        }
        resultList.forEach(item -> {
            save(item, userID);
        });
        // Null signals that every queued row went through save; the counts it returns are not
        // checked.
        return null;
    }
}
