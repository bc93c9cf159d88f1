/*
 * Exposes paging, single lookup, save and delete of college records under one base path. Each
 * handler passes the request values to CollegeService and wraps what comes back in a BaseResponse
 * through RespGenerstor. Save also reads the current login user id from AccountService and hands
 * it to the service with the posted model.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.CfCollege;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.schoolinformation.CollegeService;
import com.welrarel.practice.vo.schoolinformation.CollegeModel;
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
@RequestMapping("/api/schoolinformation/college")
public class CollegeController {
    @Autowired
    private CollegeService collegeService;

    @Autowired
    AccountService accountService;

    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<CollegeModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code, @Param("name") String name) {
        return RespGenerstor.success(collegeService.getList(page, rows, code, name));
    }

    @ResponseBody
    @GetMapping("/getById")
    public BaseResponse<PageInfo<CfCollege>> getById(@RequestParam(required = false) String id) {
        // When the service finds no college, a new CfCollege with a freshly generated random UUID
        // as its id is returned instead. The caller therefore always gets an object, and a new
        // record arrives with its key already set.
        CfCollege data = collegeService.getById(id);
        if (data == null) {
            data = new CfCollege();
            data.setCollegeID(UUID.randomUUID().toString());
        }

        return RespGenerstor.success(data);
    }

    @ResponseBody
    @PostMapping("/save")
    public BaseResponse save(@RequestBody CollegeModel model) {
        // Any exception, from the save or from reading the login user id, becomes a failure
        // response with code "-1" and the exception's message instead of propagating.
        try {
            return RespGenerstor.success(collegeService.save(model,accountService.getLoginUserID()));
        } catch (Exception ex) {
            return RespGenerstor.fail("-1",ex.getMessage());
        }
    }

    @GetMapping("/delete")
    public BaseResponse delete(@RequestParam String id) {
        // Unlike save, this handler catches nothing, so exceptions from the service propagate out
        // of it.
        return RespGenerstor.success(collegeService.delete(id));
    }
}
