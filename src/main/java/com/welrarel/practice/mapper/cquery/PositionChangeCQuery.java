package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PositionChangeCQuery {

    /**
     * 获取调岗列表
     *
     * @param studentCode      学号
     * @param studentName      实习学生姓名
     * @param planMajorName    培养专业名称
     * @param majorClassID     班级ID
     * @param startDate        开始时间
     * @param endDate          结束时间
     * @param status           状态 1.待审核 2.审核通过 3.已生效 4.审核不通过
     * @param positionChangeID 调岗申请ID
     * @return 调岗申请model
     */
    List<PositionChangeListModel> selectPositionChangeList(@Param("studentCode") String studentCode, @Param("studentName") String studentName, @Param("planMajorName") String planMajorName, @Param("majorClassID") String majorClassID, @Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("status") Integer status, @Param("positionChangeID") String positionChangeID);

    /**
     * 查询最新调岗记录
     *
     * @param userID           登录用户ID
     * @return 调岗申请model
     */
    List<PositionChangeListModel> selectNewPositionChange(@Param("userID") String userID);

    /**
     * 批量更新调岗状态
     *
     * @param changeIDList 调岗ID列表
     * @return
     */
    Integer updateStudentPosition(@Param("changeIDList") List<String> changeIDList);
}
