/*
 * REST endpoints through which a student fills in practice intentions: list the student's own
 * intention entries, load one for editing, and save it. The student is worked out from the
 * logged-in account through UserService. Listing stops with a BaseException when the account has
 * no linked student id. Unlike the plan controllers, a missing record is an error here rather than
 * a reason to return a blank model.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practive.IntentionService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.intention.PracticeIntentionModel;
import com.github.pagehelper.PageInfo;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 学生意愿填报Controller
 *
 */
@RestController
@RequestMapping("/api/practice/intention")
public class IntentionController {

    @Autowired
    private IntentionService intentionService;
    @Autowired
    private AccountService accountService;
    @Autowired
    private UserService userService;

    @Autowired
    private StringUtils stringUtils;

    @GetMapping("/getMyIntentionList")
    public BaseResponse<PageInfo<PracticeIntentionModel>> getMyIntentionList(@RequestParam("page") int page, @RequestParam("rows") int rows, @RequestParam(required = false) Integer writeStatus) {
        // Maps the login user to a student id; a null or empty result means no student is linked,
        // so the request is stopped.
        String studentID=userService.getUserStudentID(accountService.getLoginUserID());
        if (stringUtils.IsNullOrEmpty(studentID)){
            throw new BaseException("错误编码","未关联学生信息！");
        }
        // writeStatus is optional and reaches the service as null when the client omits it.
        return RespGenerstor.success(intentionService.getIntentionList(page, rows,studentID,writeStatus));
    }
    @GetMapping("/get")
    public BaseResponse<PracticeIntentionModel> get(@RequestParam(required = false) String practiceTaskStudentID) {
        PracticeIntentionModel data= intentionService.getDataById(practiceTaskStudentID);
        if (data == null) {
            // A null result for the given practiceTaskStudentID is reported as an invalid plan
            // instead of producing a blank form.
            throw  new BaseException("","实习计划数据获取失败!请核对该计划是否有效!");
        }

        // An empty intention id gets a fresh random UUID, so the later save call has a key; a
        // record that already has an id keeps it.
        if (stringUtils.IsNullOrEmpty(data.studentPracticeIntentionID)) {
            data.studentPracticeIntentionID = UUID.randomUUID().toString();
        }
        return RespGenerstor.success(data);
    }

    @PostMapping("/save")
    public BaseResponse<Integer> save(@RequestBody PracticeIntentionModel data) {
        // The posted intention is saved together with the login user's id.
        return RespGenerstor.success(intentionService.save(data,accountService.getLoginUserID()));
    }


}
