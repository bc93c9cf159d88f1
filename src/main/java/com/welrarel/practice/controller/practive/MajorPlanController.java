/*
 * REST endpoints for major-level practice plans. They cover a paged list filtered by optional
 * school year, name, major grade and college, loading one plan or a blank one, saving, and
 * deleting by a list of ids. Saving passes the login user's id to MajorPlanService along with the
 * posted model. Deleting turns a zero or negative count into a BaseException.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practive.MajorPlanService;
import com.welrarel.practice.vo.practive.plan.MajorPlanModel;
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
 * 实习类型计划（专业培养计划）Controller
 *
 */
@RestController
@RequestMapping("/api/practive/plan/major")
public class MajorPlanController {

    @Autowired
    private MajorPlanService majorPlanService;
    @Autowired
    private AccountService accountService;

    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<MajorPlanModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows,
                                                          @RequestParam(required = false) String schoolYearID,
                                                          @RequestParam(required = false) String name,
                                                          @RequestParam(required = false) String majorGradeID,
                                                          @RequestParam(required = false) String collegeID) {
        // The service takes majorGradeID before name, which differs from the order the request
        // parameters are declared in; swapping them silently misapplies both filters.
        return RespGenerstor.success(majorPlanService.getList(page, rows,schoolYearID,majorGradeID,name,collegeID));
    }

    @ResponseBody
    @GetMapping("/get")
    public BaseResponse<MajorPlanModel> get(@RequestParam(required = false) String id) {
        // A null result yields a new model keyed by a fresh random UUID, so one endpoint serves
        // both creating and editing a plan.
        MajorPlanModel data= majorPlanService.getDataById(id);
        if (data == null) {
            data = new MajorPlanModel();
            data.practicePlanMajorID = UUID.randomUUID().toString();
        }
        return RespGenerstor.success(data);
    }

    @ResponseBody
    @PostMapping("/save")
    public BaseResponse<Integer> save(@RequestBody MajorPlanModel data) {
        // Returns the service's integer result for the save, with the login user passed as the
        // acting user.
        return RespGenerstor.success(majorPlanService.save(data,accountService.getLoginUserID()));
    }
    @ResponseBody
    @PostMapping("/delete")
    public BaseResponse<Integer> delete(@RequestBody List<String> ids) {
        // The service returns how many rows it removed. Zero or fewer raises
        // DELETE_NOT_DATA_ERROR; otherwise the response carries 1, not the count, so deleting
        // three ids still answers 1.
        Integer result=majorPlanService.delete(ids);
        if(result<=0){
            throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
        }
        return RespGenerstor.success(1);
    }


}
