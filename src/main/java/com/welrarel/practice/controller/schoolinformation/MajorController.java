/*
 * Handles paging, single lookup, save and delete of major records. Each request is forwarded to
 * MajorService and the result is wrapped in a BaseResponse through RespGenerstor. Besides code and
 * name, the list can be narrowed by a college id or a college name. Save passes the login user id
 * from AccountService along with the model.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.CfMajor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.schoolinformation.MajorService;
import com.welrarel.practice.vo.schoolinformation.MajorModel;
import com.github.pagehelper.PageInfo;

import java.util.UUID;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/schoolinformation/professionclass/major")
public class MajorController {
    @Autowired
    private AccountService accountService;
    @Autowired
    private MajorService majorService;

    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<MajorModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code
            , @Param("name") String name,@RequestParam(required = false) String collegeID, @Param("collegename") String collegename) {
        // collegeID is an optional request parameter. All six values are forwarded in order, and
        // the service does the filtering and paging.
        return RespGenerstor.success(majorService.getList(page, rows, code, name,collegeID,collegename));
    }

    @ResponseBody
    @GetMapping("/getById")
    public BaseResponse<PageInfo<CfMajor>> getById(@RequestParam(required = false) String id) {
        // If no major is found, a blank CfMajor with a new random UUID as MajorID is returned. A
        // caller thus always receives a record, and a new one comes with its key already assigned.
        CfMajor data = majorService.getById(id);
        if (data == null) {
            data = new CfMajor();
            data.setMajorID(UUID.randomUUID().toString());
        }

        return RespGenerstor.success(data);
    }

    @ResponseBody
    @PostMapping("/save")
    public BaseResponse save(@RequestBody MajorModel model) {
        try {
            // The login user id is read inside the try, so a failure there or in the save becomes
            // a "-1" failure response carrying the exception message.
            return RespGenerstor.success(majorService.save(model,accountService.getLoginUserID()));
        } catch (Exception ex) {
            return RespGenerstor.fail("-1",ex.getMessage());
        }
    }

    @GetMapping("/delete")
    public BaseResponse delete(@RequestParam String id) {
        // Exceptions from the delete are not caught here and propagate out of the handler.
        return RespGenerstor.success(majorService.delete(id));
    }
}
