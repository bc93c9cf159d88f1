/*
 * Gives HTTP access to approval steps and tasks. A client can post an approval decision, page
 * through the approval history of a record identified by table name and key ID, add a task and
 * page through tasks. Each endpoint passes its input straight to the approval or task service.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.system.ApproveService;
import com.welrarel.practice.services.service.system.TaskService;
import com.welrarel.practice.vo.system.ApproveInputModel;
import com.welrarel.practice.vo.system.ApproveModel;
import com.welrarel.practice.vo.system.TaskInputModel;
import com.welrarel.practice.vo.system.TaskModel;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/system/approve")
public class ApproveController {
    @Autowired
    private ApproveService approveService;
    @Autowired
    private TaskService taskService;

    @PostMapping("/go")
    public BaseResponse<Boolean> ApproveGo(@RequestBody ApproveInputModel inputModel)
    {
        // Any exception from the service is thrown on; true is answered only when the call
        // completes.
        approveService.approve(inputModel);
        return RespGenerstor.success(true);
    }

    @GetMapping("/list")
    public BaseResponse<PageInfo<ApproveModel>> GetList(Integer page,Integer rows,String tableName,String keyID)
    {
        return RespGenerstor.success(approveService.getApproveList(page,rows,tableName,keyID));
    }

    @PostMapping("/addTask")
    public BaseResponse AddTask(@RequestBody TaskInputModel inputModel)
    {
        try{
            taskService.addTask(inputModel);
        }
        catch(Exception ex)
        {
            // A failure while adding a task becomes a -1 response that carries the exception
            // message.
            return RespGenerstor.fail("-1",ex.getMessage());
        }
        return RespGenerstor.success(true);
    }

    @GetMapping("/taskList")
    public BaseResponse<PageInfo<TaskModel>> getTaskList(Integer page,Integer rows)
    {
        return RespGenerstor.success(taskService.getTaskList(page,rows));
    }
}
