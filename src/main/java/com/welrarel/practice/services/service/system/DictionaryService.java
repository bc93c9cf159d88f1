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
    List<SysDictionaryItem> getDictionaryItemList(String paramcode);

    List<SysDictionaryItem> getDictionaryItemByCodeList(String paramcode);

    List<SchoolyearVo> getSchoolyearList();

    List<DicMajorGradeModel> getMajorGradeList(String collegeId, String majorClassId, String studentId);

    List<PlPracticePlanMajorVo> getpracticeTaskList(String userId);

    List<DicCollegeModel> getCollegeList();

    List<DicMajorClassModel> getMajorClassList(String collegeId, String majorId, String majorGradeId);

    List<DicMajorModel> getMajorList(String majorId, String keyword, String classId);

    List<CfPracticeBase> getPracticeBaseList(String keyword, String studentId);

    List<CfPracticeBase> getPracticeBaseByMajorGradeIDList(String classId, String keyword);

    List<CfPosition> getPositionByMajorGradeIDList(String classId, String enterpriseId, String keyword);

    List<PositionChangeListModel> getStudentBasePosition(String classId);
}
