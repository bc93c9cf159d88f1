package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.welrarel.practice.vo.system.dictionary.DicCollegeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorClassModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorGradeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DictionaryCQuery {

    /**
     * 获取年级列表
     *
     * @param schoolYearID 学年id
     * @param collegeID    学院id
     * @param majorID      专业id
     * @return
     */
    List<DicMajorGradeModel> selectMajorGradeList(@Param("schoolYearID") String schoolYearID, @Param("collegeID") String collegeID, @Param("majorID") String majorID);

    /**
     * 获取班级列表
     *
     * @param schoolYearID 学年id
     * @param collegeID    学院id
     * @param majorGradeID 专业年级id
     * @return
     */
    List<DicMajorClassModel> selectMajorClassList(@Param("schoolYearID") String schoolYearID, @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID);

    /**
     * 获取专业列表
     *
     * @param collegeID 学院id
     * @param code      专业编号
     * @param name      专业名称
     * @return
     */
    List<DicMajorModel> selectMajorList(@Param("collegeID") String collegeID, @Param("code") String code, @Param("name") String name);

    /**
     * 根据实践基地id获取实践基地列表
     *
     * @param practiceBaseID 实践基地id
     * @param name           实践基地名称
     * @return
     */
    List<CfPracticeBase> selectPracticeBase(@Param("practiceBaseID") String practiceBaseID, @Param("name") String name);

    /**
     * 根据实践基地年级id获取实践基地
     *
     * @param majorGradeID 专业年级id
     * @param schoolYearID 学年id
     * @return
     */
    List<CfPracticeBase> selectPracticeBaseByMajorGradeIDList(@Param("majorGradeID") String majorGradeID, @Param("schoolYearID") String schoolYearID);

    /**
     * 根据实践基地id获取实践基地岗位列表
     *
     * @param majorGradeID   专业年级id
     * @param schoolYearID   学年id
     * @param practiceBaseID 实践基地id
     * @return
     */
    List<CfPosition> selectPositionByMajorGradeIDList(@Param("majorGradeID") String majorGradeID, @Param("schoolYearID") String schoolYearID, @Param("practiceBaseID") String practiceBaseID);

    /**
     * 查询用户的岗位信息
     *
     * @param userId 用户id
     * @return
     */
    List<PositionChangeListModel> selectStudentBasePosition(@Param("userId") String userId);

    /**
     * 查询学院列表
     *
     * @return
     */
    List<DicCollegeModel> selectCollegeList();
}
