package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PositionChangeCQuery {

    /**
     * 获取调岗列表
     *
     * @param studentID        学生ID
     * @param name             实习学生姓名
     * @param schoolYearID     学年ID
     * @param collegeID        学院ID
     * @param startDate        开始时间
     * @param endDate          结束时间
     * @param status           状态 1.待审核 2.审核通过 3.已生效 4.审核不通过
     * @param positionChangeID 调岗申请ID
     * @return 调岗申请model
     */
    List<PositionChangeListModel> selectPositionChangeList(String studentID, String name, String schoolYearID, String collegeID, Date startDate, Date endDate, Integer status, String positionChangeID);

    /**
     * 查询最新调岗记录
     *
     * @param studentID        学生ID
     * @return 调岗申请model
     */
    List<PositionChangeListModel> selectNewPositionChange(String studentID);

    /**
     * 批量更新调岗状态
     *
     * @param changeIDList 调岗ID列表
     * @return
     */
    Integer updateStudentPosition(@Param("changeIDList") List<String> changeIDList);
}
