/*
 * Declares the MyBatis mapper that lists students by ID, code, name, college, major grade, class
 * and student type.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.schoolinformation.StudentModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StudentCQuery {
    /**
     * All seven filters are Strings, including studentTypeID.
     */
    public List<StudentModel> getList(@Param("studentID") String studentID, @Param("code") String code, @Param("name") String name,
                                      @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID,
                                      @Param("majorClassID") String majorClassID, @Param("studentTypeID") String studentTypeID);
}
