package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicecheck.PracticeCheckModel;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PracticeCheckCQuery {
    /**
     * 获取专业实践检查列表
     *
     * @param checkID        实习检查ID
     * @param schoolYearID   学年ID
     * @param practiceBaseID 实践基地ID
     * @param practiceBaseTypeID       实践基地类型ID
     * @param checkTime      检查时间
     * @param checkStaff     检查人员
     * @param name           姓名
     * @param detail         检查情况
     * @param checkListID    检查登记表ID
     * @return 实习检查model
     */
    List<PracticeCheckModel> getList(@Param("checkID") String checkID, @Param("schoolYearID") String schoolYearID, @Param("practiceBaseID") String practiceBaseID, @Param("practiceBaseTypeID") String practiceBaseTypeID, @Param("checkTime") Date checkTime, @Param("checkStaff") String checkStaff, @Param("name") String name, @Param("detail") String detail, @Param("checkListID") String checkListID);
}
