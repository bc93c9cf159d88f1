/*
 * Declares task operations: adding a task from an input model, a paged task list, and finishing,
 * returning or deleting tasks by a list of key IDs.
 */
package com.welrarel.practice.services.service.system;

import com.welrarel.practice.vo.system.TaskInputModel;
import com.welrarel.practice.vo.system.TaskModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TaskService {
     void addTask(TaskInputModel input) throws Exception;

    PageInfo<TaskModel> getTaskList(Integer pageNum, Integer pageSize);

    void finishTask(List<String> keyIDs);

    void returnTask(List<String> keyIDs, String userID);
    void deleteTask(List<String> keyIDs);
}
