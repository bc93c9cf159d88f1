/*
 * Declares the MyBatis mapper that lists tasks for one user ID.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.system.TaskModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TaskCQuery {
    public List<TaskModel> selectTaskList(@Param("userID") String userID);
}
