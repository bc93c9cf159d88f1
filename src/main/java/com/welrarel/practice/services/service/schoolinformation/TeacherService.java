package com.welrarel.practice.services.service.schoolinformation;

import com.welrarel.practice.vo.schoolinformation.TeacherModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 教师相关的接口
 */
public interface TeacherService {

    /**
     * 查询教师管理列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TeacherModel> getList(Integer pageNum, Integer pageSize, String no, String name,String collegename,Integer titleID,String collegeID);

    /**
     * 保存教师
     * @param model
     * @return
     */
    public Integer save(TeacherModel model,String userId);

    /**
     * 导入教师
     * @param list
     * @param userId
     * @return
     */
    List<TeacherModel> importTeacher(List<TeacherModel> list, String userId);

}
