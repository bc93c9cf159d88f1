/*
 * Declares classroom paging, single lookup, per-classroom device listing, saving and bulk
 * deletion.
 */
package com.welrarel.practice.services.service.practicebase;

import com.welrarel.practice.model.CfClassroom;
import com.welrarel.practice.model.CfDevice;
import com.welrarel.practice.vo.practicebase.ClassroomModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ClassroomService {
    /**
     * The paged list holds CfClassroom entities, while the single lookup returns a ClassroomModel.
     */
    PageInfo<CfClassroom> getList(Integer pageNum,Integer pageSize,String classroomID,String name, String building, String no, Integer capacity,String inCharge,String inChargeTel,String remark);

    ClassroomModel getClassroom(String classroomID);

    /**
     * Devices are fetched by classroom ID in a call of their own, apart from the ClassroomModel
     * that getClassroom returns.
     */
    List<CfDevice> getDeviceList(String classroomID);

    int save(ClassroomModel classroomModel,String userId);

    /**
     * Takes a list of IDs, so several classrooms go in one call.
     */
    int delete(List<String> idList);
}
