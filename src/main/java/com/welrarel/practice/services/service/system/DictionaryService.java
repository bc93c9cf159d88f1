/*
 * Declares lookups that return option lists: dictionary items by code, school years, colleges,
 * majors, grades, classes, practice bases and positions, plus practice tasks and base positions
 * tied to a user ID. Several take filter IDs from the chain of school year, college, major, grade
 * and class, so each list can be narrowed by the selection above it.
 */
package com.welrarel.practice.services.service.system;

import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.SysDictionaryItem;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.welrarel.practice.vo.system.PlPracticePlanMajorVo;
import com.welrarel.practice.vo.system.SchoolyearVo;
import com.welrarel.practice.vo.system.dictionary.DicCollegeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorClassModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorGradeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorModel;

import java.util.List;

/**
 * 数据字典服务
 */
public interface DictionaryService {

    // 所有字典Item显示列表
    List<SysDictionaryItem> getDictionaryItemList(String code);

    /**
     * A separate method from getDictionaryItemList, with the same String code parameter and the
     * same return type.
     */
    List<SysDictionaryItem> getDictionaryItemByCodeList(String code);

    List<SchoolyearVo> getSchoolyearList();

    List<DicMajorGradeModel> getMajorGradeList(String schoolYearID, String collegeID, String majorID);

    /**
     * Takes a user ID, not a filter chain, and returns plan-major view objects.
     */
    List<PlPracticePlanMajorVo> getpracticeTaskList(String userId);

    List<DicCollegeModel> getCollegeList();

    List<DicMajorClassModel> getMajorClassList(String schoolYearID, String collegeID, String majorGradeID);

    List<DicMajorModel> getMajorList(String collegeID, String code, String name);

    List<CfPracticeBase> getPracticeBaseList(String practiceBaseID, String name);

    List<CfPracticeBase> getPracticeBaseByMajorGradeIDList(String majorGradeID, String schoolYearID);

    /**
     * Takes one more filter than getPracticeBaseByMajorGradeIDList, the practice base ID, and
     * returns CfPosition rows.
     */
    List<CfPosition> getPositionByMajorGradeIDList(String majorGradeID, String schoolYearID, String practiceBaseID);

    List<PositionChangeListModel> getStudentBasePosition(String userId);
}
