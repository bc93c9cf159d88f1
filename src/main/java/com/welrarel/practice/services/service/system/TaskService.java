package com.welrarel.practice.services.service.system;

import com.welrarel.practice.vo.system.TaskInputModel;
import com.welrarel.practice.vo.system.TaskModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TaskService {
     void addTask(TaskInputModel input) throws Exception;

    PageInfo<TaskModel> getTaskList(Integer pageNum, Integer pageSize);

    void finishTask(List<String> taskIds);

    void returnTask(List<String> taskIds, String message);
    void deleteTask(List<String> taskIds);
}
