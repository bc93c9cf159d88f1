/*
 * Declares the MyBatis mapper that lists teachers by filters or by a list of IDs.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.schoolinformation.TeacherModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TeacherCQuery {
    /**
     * titleID is an Integer, while every other filter is a String.
     */
    public List<TeacherModel> getList(@Param("teacherID") String teacherID, @Param("no") String no, @Param("name") String name, @Param("collegename") String collegename, @Param("titleID") Integer titleID, @Param("collegeID") String collegeID);

    /**
     * The ids list is bound as "ids", which lets a single call look up several teachers.
     */
    public List<TeacherModel> getTeacherNameList(@Param("ids") List<String> ids);
}
