/*
 * Declares student operations: a filtered, paged list, mapping a user ID to a student ID, saving
 * one student and importing a list, with the acting user's ID passed to the writes.
 */
package com.welrarel.practice.services.service.schoolinformation;

import com.welrarel.practice.vo.schoolinformation.StudentModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 学生相关的接口
 */
public interface StudentService {

    /**
     * 查询学生列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<StudentModel> getList(Integer pageNum, Integer pageSize, String code, String name,String collegeID, String majorGradeID, String majorClassID, String studentTypeID);


    String getStudentIDByUserID(String userId);

    /**
     * 保存学生
     * @param model
     * @param userId
     * @return
     */
    Integer save(StudentModel model, String userId);

    List<StudentModel> importStudent(List<StudentModel> list,String userId);

  }
