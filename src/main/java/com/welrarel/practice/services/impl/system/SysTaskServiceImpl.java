/*
 * Creates to-dos for a set of users, lists the login user's to-dos a page at a time, and changes
 * or removes to-dos by their KeyID. Finishing and returning both go through setOpenTaskStatus,
 * which touches only open to-dos.
 */
package com.welrarel.practice.services.impl.system;

import com.welrarel.practice.mapper.SysTaskMapper;
import com.welrarel.practice.mapper.cquery.TaskCQuery;
import com.welrarel.practice.model.SysTask;
import com.welrarel.practice.model.SysTaskExample;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.system.TaskService;
import com.welrarel.practice.util.UUIDUtils;
import com.welrarel.practice.vo.system.TaskInputModel;
import com.welrarel.practice.vo.system.TaskModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The users' to-do list. A to-do belongs to a business record (KeyID); finishing, returning and
 * deleting act on the to-dos of the records named. Status: 1 open, 2 done, 3 returned.
 */
@Service("SysTaskService")
public class SysTaskServiceImpl implements TaskService {
    @Autowired
    private SysTaskMapper sysTaskMapper;
    @Autowired
    private TaskCQuery taskCQuery;
    @Autowired
    private AccountService accountService;

    @Override
    public void addTask(TaskInputModel input) throws Exception {
        // Input with no receivers or no KeyID is rejected with a checked Exception before any row
        // is written.
        if (input.getUserIDs() == null || input.getUserIDs().isEmpty() || input.getKeyID() == null) {
            throw new Exception("待办没有接收人或业务数据");
        }
        // Each receiver gets one task with its own id, open status and the login user as creator.
        // A receiver listed twice gets two tasks.
        for (String userID : input.getUserIDs()) {
            SysTask task = new SysTask();
            task.setTaskID(UUIDUtils.getUUID());
            task.setUserID(userID);
            task.setTitle(input.getTitle());
            task.setContext(input.getContext());
            task.setKeyID(input.getKeyID());
            task.setUrl(input.getUrl());
            task.setRecordStatus(1);
            task.setCreateBy(accountService.getLoginUserID());
            task.setCreateTime(new Date());
            sysTaskMapper.insert(task);
        }
    }

    @Override
    public PageInfo<TaskModel> getTaskList(Integer page, Integer rows) {
        // startPage right before the query limits only that query, which is bound to the login
        // user.
        PageHelper.startPage(page, rows);
        return new PageInfo<>(taskCQuery.selectTaskList(accountService.getLoginUserID()));
    }

    @Override
    public void finishTask(List<String> keyIDs) {
        setOpenTaskStatus(keyIDs, 2);
    }

    @Override
    public void returnTask(List<String> keyIDs, String userID) {
        setOpenTaskStatus(keyIDs, 3);
    }

    @Override
    public void deleteTask(List<String> keyIDs) {
        // Every to-do of the listed keys is deleted, whatever its status. A null or empty list
        // does nothing.
        if (keyIDs == null || keyIDs.isEmpty()) {
            return;
        }
        SysTaskExample exp = new SysTaskExample();
        exp.or().andKeyIDIn(keyIDs);
        sysTaskMapper.deleteByExample(exp);
    }

    private void setOpenTaskStatus(List<String> keyIDs, int status) {
        if (keyIDs == null || keyIDs.isEmpty()) {
            return;
        }
        SysTaskExample exp = new SysTaskExample();
        // Only status 1 rows match, so a to-do that is already done or returned keeps its status.
        // For example, finishing after returning changes nothing.
        exp.or().andKeyIDIn(keyIDs).andRecordStatusEqualTo(1);
        // The row carries only the new status and the update stamp; its other fields stay null.
        SysTask row = new SysTask();
        row.setRecordStatus(status);
        row.setUpdateBy(accountService.getLoginUserID());
        row.setUpdateTime(new Date());
        sysTaskMapper.updateByExampleSelective(row, exp);
    }
}
