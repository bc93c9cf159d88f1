/*
 * REST endpoints for practice position change requests. They cover a filtered paged list, loading
 * a request as the raw PmPracticePositionChange entity or as a list-view model, building a new
 * request for the login user, saving, and deleting. Query values are bound by name without
 * @RequestParam, so every parameter is optional. The new and save handlers catch any exception and
 * answer with a fail response carrying code "-1" or "-2" and the exception message. List, get,
 * view and delete let exceptions propagate.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.PmPracticePositionChange;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practive.PositionChangeService;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.github.pagehelper.PageInfo;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/practive/positionchange")
public class PositionChangeController {

    @Autowired
    AccountService accountService;

    @Autowired
    PositionChangeService positionChangeService;

    /**
     * page and rows are Integer objects and reach the service as null when omitted. The two dates
     * are parsed with the yyyy-MM-dd pattern and bound the creation-time range; recordStatus is
     * also nullable.
     */
    @GetMapping("list")
    public BaseResponse<PageInfo<PositionChangeListModel>> getList(Integer page, Integer rows,
                                                                   String studentCode,
                                                                   String studentName,
                                                                   String planMajorName,
                                                                   String majorClassID,
                                                                   @DateTimeFormat(pattern = "yyyy-MM-dd") Date createTimeStart,
                                                                   @DateTimeFormat(pattern = "yyyy-MM-dd") Date createTimeEnd,
                                                                   Integer recordStatus){
        return RespGenerstor.success(positionChangeService.getList( page,  rows,
                 studentCode,
                 studentName,
                 planMajorName,
                 majorClassID,
                 createTimeStart,
                 createTimeEnd,
                 recordStatus));
    }

    @GetMapping("get")
    public BaseResponse<PmPracticePositionChange> getSingle(String id){
        // Returns the stored entity as is, unlike getView, which returns the joined list-view
        // model.
        return RespGenerstor.success(positionChangeService.getSingle(id));
    }

    @GetMapping("getView")
    public BaseResponse<PositionChangeListModel> getSingleView(String id){
        return RespGenerstor.success(positionChangeService.getSingleView(id));
    }

    @GetMapping("new")
    public BaseResponse getNew(){
        try {
            // The service builds the new request from the login user's id; any failure becomes
            // fail code "-1" with the exception's message.
            return RespGenerstor.success(positionChangeService.getNew(accountService.getLoginUserID()));
        }catch (Exception ex){
            return RespGenerstor.fail("-1",ex.getMessage());

        }
    }


    @PostMapping("save")
    public BaseResponse addOne(@RequestBody PmPracticePositionChange inputModel){
        try {
            // The posted entity is saved without any login user id. On success the response is
            // true; any exception becomes fail code "-2" with its message.
            positionChangeService.save(inputModel);
            return RespGenerstor.success(true);

        }catch (Exception ex){
            return RespGenerstor.fail("-2",ex.getMessage());

        }
    }

    /**
     * Deletion is a GET with the id as a query parameter and answers true whenever the service
     * call returns without throwing.
     */
    @GetMapping("delete")
    public BaseResponse deleteOn(String id){
        positionChangeService.delete(id);
        return RespGenerstor.success(true);
    }

}
