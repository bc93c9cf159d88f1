/*
 * Position endpoints under /api/position: paged search, single lookup, delete and save. The single
 * lookup reuses getList with a one-row page. Deletion turns a DataIntegrityViolationException into
 * a failure response instead of letting it propagate. Save records the logged-in user as the
 * operator.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.PositionService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.vo.PositionModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/position")
public class PositionController {
    @Autowired
    private PositionService positionService;
    @Autowired
    private UserService userService;
    @Autowired
    private AccountService accountService;

    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<PositionModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, String schoolYearID, String majorGradeID, String practiceBaseTypeID, String name, String practiceBaseName, String positionID, Boolean isPostManage, @RequestParam(required = false) Integer baseStatus) {
        // The controller receives positionID before isPostManage, but the service takes
        // isPostManage first and baseStatus last. Because Boolean and String differ, the compiler
        // would flag these two if they were swapped.
        return RespGenerstor.success(positionService.getList(page, rows, schoolYearID, majorGradeID, practiceBaseTypeID, name, practiceBaseName, isPostManage, positionID, baseStatus));
    }

    @ResponseBody
    @GetMapping("/getPosition")
    public BaseResponse<PositionModel> getPosition(String positionID) {
        // Page 1 with a size of 1, filtered only by positionID. An unknown ID gives a success
        // response with null data.
        PositionModel model = positionService.getList(1, 1, null, null, null, null, null, null, positionID, null).getList().stream().findFirst().orElse(null);
        return RespGenerstor.success(model);
    }

    @ResponseBody
    @PostMapping("/deletePosition")
    public BaseResponse deletePosition(@RequestBody List<String> positionIDs) {
        // The raw BaseResponse type lets this method return either the success payload or the
        // failure built below.
        try {
            return RespGenerstor.success(positionService.deletePosition(positionIDs));
        } catch (DataIntegrityViolationException ex) {
            // An integrity violation during delete is reported with code "-1" and the message that
            // the position is already in use and may not be deleted. Other exceptions still
            // propagate.
            return RespGenerstor.fail("-1", "岗位已被使用，不允许删除");
        }
    }

    @ResponseBody
    @PostMapping("/savePosition")
    public BaseResponse<Integer> savePosition(@RequestBody PositionModel model) {
        // The logged-in user is passed in as the operator for the save.
        return RespGenerstor.success(positionService.savePosition(model, accountService.getLoginUserID()));
    }
}
