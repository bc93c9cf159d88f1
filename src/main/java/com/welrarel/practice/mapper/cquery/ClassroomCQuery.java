package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicebase.ClassroomModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ClassroomCQuery {

    /**
     * 获取教室列表
     *
     * @param classroomID  教室ID
     * @param name         教室名称
     * @param building     教学楼栋
     * @param no           教室号码
     * @param capacity     教室最大容纳量
     * @param inCharge     负责人
     * @param inChargeTel  负责人电话
     * @param remark       说明
     * @return 教室的Model
     */
    List<ClassroomModel> getList(@Param("classroomID") String classroomID, @Param("name") String name, @Param("building") String building, @Param("no") String no, @Param("capacity") Integer capacity, @Param("inCharge") String inCharge, @Param("inChargeTel") String inChargeTel, @Param("remark") String remark);

    /**
     * 获取固定资产列表
     *
     * @param classroomID   教室ID
     * @param deviceID      器材ID
     * @param name          器材名称
     * @param typeName      器材类型
     * @param qty           器材数量
     * @return 固定资产的model
     */
    List<ClassroomModel> getDev(@Param("classroomID") String classroomID, @Param("deviceID") String deviceID, @Param("name") String name, @Param("typeName") String typeName, @Param("qty") Integer qty);
}
