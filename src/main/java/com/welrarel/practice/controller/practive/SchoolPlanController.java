/*
 * REST endpoints for school-level practice plans. They cover a paged list filtered by optional
 * school year, name and major grade, loading one plan or a blank one, saving with the login user's
 * id, and deleting by a list of ids. Deleting turns a zero or negative count into a BaseException.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practive.SchoolPlanService;
import com.welrarel.practice.vo.practive.plan.SchoolPlanModel;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实习类型计划（校级计划）Controller
 *
 */
@RestController
@RequestMapping("/api/practive/plan/school")
public class SchoolPlanController {

    @Autowired
    private SchoolPlanService schoolPlanService;
    @Autowired
    private AccountService accountService;

    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<SchoolPlanModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows,
                                                           @RequestParam(required = false) String schoolYearID,
                                                           @RequestParam(required = false) String name,
                                                           @RequestParam(required = false) String majorGradeID) {
        // The service takes majorGradeID before name, so the arguments do not follow the declared
        // request parameter order.
        return RespGenerstor.success(schoolPlanService.getList(page, rows,schoolYearID,majorGradeID,name));
    }

    @ResponseBody
    @GetMapping("/get")
    public BaseResponse<SchoolPlanModel> get(@RequestParam(required = false) String id) {
        // A null result yields a new SchoolPlanModel with a fresh random UUID as its plan id,
        // letting the client create a plan with its key already set.
        SchoolPlanModel data= schoolPlanService.getDataById(id);
        if (data == null) {
            data = new SchoolPlanModel();
            data.setPracticePlanID( UUID.randomUUID().toString());
        }
        return RespGenerstor.success(data);
    }

    @ResponseBody
    @PostMapping("/save")
    public BaseResponse<Integer> save(@RequestBody SchoolPlanModel data) {
        // The login user's id travels with the posted plan to the service.
        return RespGenerstor.success(schoolPlanService.save(data,accountService.getLoginUserID()));
    }
    /**
     * This delete handler is also a Java method named save; it overloads the one above by
     * parameter type, and Spring routes to it by the /delete path.
     */
    @ResponseBody
    @PostMapping("/delete")
    public BaseResponse<Integer> save(@RequestBody List<String> ids) {
        // A zero or negative deleted count raises DELETE_NOT_DATA_ERROR; otherwise the response is
        // always 1, whatever the number of rows removed.
        Integer result=schoolPlanService.delete(ids);
        if(result<=0){
            throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
        }
        return RespGenerstor.success(1);
    }


}
