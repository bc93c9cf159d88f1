/*
 * Lists, looks up, saves and bulk-imports student records. getList runs a filtered student query
 * with PageHelper paging, and getStudentIDByUserID maps a user ID to a student ID, caching the
 * result. save inserts or updates one row depending on whether its key already exists.
 * importStudent validates every row against class, student-type, gender and status reference data
 * loaded up front, and passes rows to save only when no row in the batch has an error.
 */
package com.welrarel.practice.services.impl.schoolinformation;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.CfStudentMapper;
import com.welrarel.practice.mapper.cquery.MajorclassCQuery;
import com.welrarel.practice.mapper.cquery.StudentCQuery;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.CfStudentExample;
import com.welrarel.practice.model.SysDictionaryItem;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.services.service.system.DictionaryService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.schoolinformation.MajorclassModel;
import com.welrarel.practice.vo.schoolinformation.StudentModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("StudentService")
public class StudentServiceImpl implements StudentService {

    @Autowired
    private StudentCQuery studentCQuery;
    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private CfStudentMapper cfStudentMapper;
    @Autowired
    private MajorclassCQuery majorclassCQuery;
    @Autowired
    private DictionaryService dictionaryService;

    @Override
    public PageInfo<StudentModel> getList(Integer page, Integer rows, String code, String name, String collegeID, String majorGradeID, String majorClassID, String studentTypeID) {
        // PageHelper paging applies to the next query run on this thread, so startPage must come
        // directly before the studentCQuery call. The PageInfo built from the returned list
        // carries the total count as well as the current page.
        PageHelper.startPage(page, rows);
        List<StudentModel> dataList = studentCQuery.getList(null, code, name, collegeID, majorGradeID, majorClassID, studentTypeID);
        return new PageInfo<>(dataList);
    }

    /**
     * Results are kept in the "userID2studentID" cache keyed by userID, so later calls with the
     * same userID can return without querying the table.
     */
    @Override
    @Cacheable(cacheNames = "userID2studentID")
    public String getStudentIDByUserID(String userID) {
        CfStudentExample exp = new CfStudentExample();
        exp.or().andUserIDEqualTo(userID);
        // Every student whose userID matches is selected, and the first one is used; with no match
        // the method returns null.
        CfStudent student = cfStudentMapper.selectByExample(exp).stream().findFirst().orElse(null);
        return student == null ? null : student.getStudentID();
    }

    @Override
    public Integer save(StudentModel data, String userId) {
        int result = 0;
        // Looking the row up by the incoming studentID decides the branch: no row found means
        // insert, an existing row means update.
        CfStudent dbData = cfStudentMapper.selectByPrimaryKey(data.getStudentID());
        Boolean isExist = dbData != null;

        if (!isExist) {
            dbData = new CfStudent();
            // New rows always get a fresh random UUID as the key, so any studentID sent in with a
            // new record is not stored.
            dbData.setStudentID(UUID.randomUUID().toString());
            dbData.setCode(data.getCode());
            dbData.setName(data.getName());
            dbData.setMajorClassID(data.getMajorclassID());
            dbData.setStudentTypeID(data.getStudentTypeID());
            dbData.setIDNo(data.getIdno());
            dbData.setGenderID(data.getGenderID());
            dbData.setBirthday(data.getBirthday());
            dbData.setRecordStatus(data.getRecordStatus());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = cfStudentMapper.insert(dbData);
        } else {
            // The same fields as on insert are copied onto the loaded row. createBy and createTime
            // are left as loaded, so they survive the update, and only the update audit fields
            // change.
            dbData.setCode(data.getCode());
            dbData.setName(data.getName());
            dbData.setMajorClassID(data.getMajorclassID());
            dbData.setStudentTypeID(data.getStudentTypeID());
            dbData.setIDNo(data.getIdno());
            dbData.setGenderID(data.getGenderID());
            dbData.setBirthday(data.getBirthday());
            dbData.setRecordStatus(data.getRecordStatus());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            // updateByPrimaryKey writes every column of the loaded object, which is why the row is
            // read first and then modified, rather than built from the model alone.
            result = cfStudentMapper.updateByPrimaryKey(dbData);
        }
        // The row count reported by the mapper's insert or update is returned as it is.
        return result;
    }

    @Override
    public List<StudentModel> importStudent(List<StudentModel> dataList, String userID) {
        // An empty batch is rejected with a BaseException before any reference data is loaded.
        if (dataList.size() <= 0) {
            throw new BaseException("", "请添加导入数据！");
        }
        // All classes and the three dictionary lists are read once, so each row is matched in
        // memory rather than with a query per row.
        List<MajorclassModel> dbDataList = majorclassCQuery.getList(null, null, null, null, null, null);
        List<SysDictionaryItem> studentTypeDataList = dictionaryService.getDictionaryItemList("StudentType");
        List<SysDictionaryItem> GenderDataList = dictionaryService.getDictionaryItemList("Gender");
        List<SysDictionaryItem> studentStatusDataList = dictionaryService.getDictionaryItemList("StudentStatus");
        List<StudentModel> resultList = new ArrayList<>();
        dataList.forEach(item -> {
            // Messages accumulate in errorInfo, so a row that fails several checks gets all of
            // them joined in one string.
            String errorInfo = "";
            if (stringUtils.IsNullOrEmpty(item.code)) {
                errorInfo += "请填写学号!";
            }
            if (stringUtils.IsNullOrEmpty(item.name)) {
                errorInfo += "请填写姓名!";
            }
            if (stringUtils.IsNullOrEmpty(item.majorclassname)) {
                errorInfo += "请填写班级!";
            }
            if (stringUtils.IsNullOrEmpty(item.studentType)) {
                errorInfo += "请填写职务!";
            }
            if (stringUtils.IsNullOrEmpty(item.idno)) {
                errorInfo += "请填写身份证号码!";
            }
            if (stringUtils.IsNullOrEmpty(item.gender)) {
                errorInfo += "请填写性别!";
            }
            if (item.birthday == null || stringUtils.IsNullOrEmpty(String.valueOf(item.birthday))) {
                errorInfo += "请填写出生日期!";
            }
            if (stringUtils.IsNullOrEmpty(item.studentStatus)) {
                errorInfo += "请填写状态!";
            }
            if (!stringUtils.IsNullOrEmpty(item.majorclassname)) {

                // The class is matched by exact, case-sensitive name against the trimmed input,
                // and the first match wins. With no match, the ID comes from a freshly built
                // MajorclassModel, and the row is flagged when that ID is null or empty.
                item.majorclassID = dbDataList.stream().filter(it -> it.getName().equals(item.majorclassname.trim()))
                        .findFirst().orElse(new MajorclassModel()).getMajorclassID();
                if (stringUtils.IsNullOrEmpty(item.majorclassID)) {
                    errorInfo += "班级不存在！";
                }
            }
            if (!stringUtils.IsNullOrEmpty(item.studentType)) {
                // The student type name is replaced by the dictionary item's value, looked up the
                // same way. For example, a name with no matching item leaves studentTypeID null or
                // empty and adds the not-found message.
                item.setStudentTypeID(studentTypeDataList.stream().
                        filter(it -> it.getName().
                                equals(item.studentType.trim())).
                        findFirst().orElse(new SysDictionaryItem()).getValue());
                if (item.studentTypeID == null || stringUtils.IsNullOrEmpty(String.valueOf(item.studentTypeID))) {
                    errorInfo += "职务不存在！";
                }
            }

            if (!stringUtils.IsNullOrEmpty(item.gender)) {

                item.setGenderID(GenderDataList.stream().
                        filter(it -> it.getName().
                                equals(item.gender.trim())).
                        findFirst().orElse(new SysDictionaryItem()).getValue());
                if (item.genderID == null || stringUtils.IsNullOrEmpty(String.valueOf(item.genderID))) {
                    errorInfo += "性别请填男女！";
                }
            }

            if (!stringUtils.IsNullOrEmpty(item.studentStatus)) {

                item.setRecordStatus(studentStatusDataList.stream().
                        filter(it -> it.getName().
                                equals(item.studentStatus.trim())).
                        findFirst().orElse(new SysDictionaryItem()).getValue());
                if (item.recordStatus == null || stringUtils.IsNullOrEmpty(String.valueOf(item.recordStatus))) {
                    errorInfo += "状态不存在！";
                }
            }
            // Valid rows are queued for saving. Invalid rows keep their place in dataList and
            // carry their message in errorMessage.
            if (stringUtils.IsNullOrEmpty(errorInfo)) {
                resultList.add(item);
            } else {
                item.setErrorMessage(errorInfo);
            }
        });
        // The import is all-or-nothing. With three rows where only the second lacks a name, all
        // three are returned, the second carrying its message, and none is saved.
        if (dataList.stream().filter(it -> !stringUtils.IsNullOrEmpty(it.errorMessage)).collect(Collectors.toList()).size() > 0) {
            return dataList;
        }
        resultList.forEach(item -> {
            // save returns an affected-row count that is not checked here.
            save(item, userID);
        });
        // A null return means every row was saved; a non-null list means nothing was saved and the
        // errors are on its rows.
        return null;
    }
}
