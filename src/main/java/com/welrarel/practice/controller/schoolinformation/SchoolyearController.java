/*
 * Exposes paging, single lookup, save and delete of school-year records, each forwarding to
 * SchoolyearService and wrapping the outcome via RespGenerstor. The list can be filtered by a
 * school-year id and by an isCurrent flag passed as a string. Save supplies the login user id from
 * AccountService along with the posted model.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.CfSchoolyear;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.schoolinformation.SchoolyearService;
import com.welrarel.practice.vo.schoolinformation.SchoolyearModel;
import com.github.pagehelper.PageInfo;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/schoolinformation/schoolyear")
public class SchoolyearController {
    @Autowired
    private SchoolyearService schoolyearService;
    @Autowired
    private AccountService accountService;

    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<SchoolyearModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, @RequestParam(required = false) String schoolYearID,
                                                           @RequestParam(required = false) String isCurrent) {
        // Both schoolYearID and isCurrent are optional request parameters, passed through as
        // received and null when absent.
        return RespGenerstor.success(schoolyearService.getList(page, rows, schoolYearID,isCurrent));
    }

    @GetMapping("/getById")
    public BaseResponse<CfSchoolyear> getById(@RequestParam(required = false) String id) {
        // A missing record is replaced by a blank CfSchoolyear with a random UUID id. The caller
        // always receives an object, and a new one comes with its key already set.
        CfSchoolyear data = schoolyearService.getById(id);
        if (data == null) {
            data = new CfSchoolyear();
            data.setSchoolYearID(UUID.randomUUID().toString());
        }
        return RespGenerstor.success(data);
    }

    @PostMapping("/save")
    public BaseResponse save(@RequestBody SchoolyearModel data) {
        try {
            // Any exception, from reading the login user id or from saving, becomes a "-1" failure
            // carrying the exception's message.
            return RespGenerstor.success(schoolyearService.save(data,accountService.getLoginUserID()));
        } catch (Exception ex) {
            return RespGenerstor.fail("-1",ex.getMessage());
        }
    }

    @GetMapping("/delete")
    public BaseResponse delete(String id) {
        try {
            return RespGenerstor.success(schoolyearService.delete(id));
        } catch (Exception ex) {
            return RespGenerstor.fail("-1",ex.getMessage());
        }
    }
}
