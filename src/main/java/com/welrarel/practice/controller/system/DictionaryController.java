/*
 * Serves lookup lists for forms: dictionary items by code, school years, practice tasks, major
 * grades, colleges, major classes, majors, practice bases and a student's base positions. Most
 * endpoints pass optional query filters straight to the dictionary service. Two student endpoints
 * work out the major grade from the logged-in user instead. They get the user's ID from the
 * account service and the profile from the user service, and query only when that grade is
 * present.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.SysArea;
import com.welrarel.practice.model.SysDictionaryItem;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.system.DictionaryService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.welrarel.practice.vo.system.SchoolyearVo;
import com.welrarel.practice.vo.system.dictionary.DicCollegeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorClassModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorGradeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorModel;
import com.welrarel.practice.vo.user.UserInfoModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/system/dictionary")
public class DictionaryController {
    @Autowired
    private DictionaryService dictionaryService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private UserService userService;

    @Autowired
    private StringUtils stringUtils;
    @ResponseBody()
    @GetMapping(value = "/getDictionaryItemByCodeList")
    public BaseResponse<List<SysDictionaryItem>> getDictionaryItemByCodeList(@RequestParam("code") String code) {
        // code is required, so a request without it is rejected before it reaches the service.
        return RespGenerstor.success(dictionaryService.getDictionaryItemByCodeList(code));
    }

    @ResponseBody()
    @GetMapping(value = "/getSchoolyearList")
    public BaseResponse<List<SchoolyearVo>> getSchoolyearList() {
        return RespGenerstor.success(dictionaryService.getSchoolyearList());
    }
    @ResponseBody()
    @GetMapping(value = "/getpracticeTaskList")
    public BaseResponse<List<SchoolyearVo>> getpracticeTaskList(@RequestParam("userId") String userId) {
        // The user is taken from the required userId query parameter, not from the session.
        return RespGenerstor.success(dictionaryService.getpracticeTaskList(userId));
    }

    @ResponseBody()
    @GetMapping(value = "/getMajorGradeList")
    public BaseResponse<List<DicMajorGradeModel>> getMajorGradeList(@RequestParam(required = false) String schoolYearID,@RequestParam(required = false) String collegeID,@RequestParam(required = false) String majorID) {
        // All three filters are optional and reach the service as null when absent.
        return RespGenerstor.success(dictionaryService.getMajorGradeList(schoolYearID,collegeID,majorID));
    }


    @ResponseBody()
    @GetMapping(value = "/getDictionaryItemList")
    public BaseResponse<List<SysArea>> getDictionaryItemList(String code) {
        return RespGenerstor.success(dictionaryService.getDictionaryItemList(code));
    }



    @ResponseBody()
    @GetMapping(value = "/getCollegeList")
    public BaseResponse<List<DicCollegeModel>> getCollegeList() {
        return RespGenerstor.success(dictionaryService.getCollegeList());
    }

    @ResponseBody()
    @GetMapping(value = "/getMajorClassList")
    public BaseResponse<List<DicMajorClassModel>> getMajorClassList(@RequestParam(required = false) String schoolYearID,@RequestParam(required = false) String collegeID,@RequestParam(required = false) String majorGradeID) {
        return RespGenerstor.success(dictionaryService.getMajorClassList(schoolYearID,collegeID,majorGradeID));
    }

    @ResponseBody()
    @GetMapping(value = "/getMajorList")
    public BaseResponse<List<DicMajorModel>> getMajorList( @RequestParam(required = false) String collegeID,@RequestParam(required = false) String code,@RequestParam(required = false) String name) {
        return RespGenerstor.success(dictionaryService.getMajorList(collegeID,code,name));
    }


    @ResponseBody()
    @GetMapping(value = "/getPracticeBaseList")
    public BaseResponse<List<CfPracticeBase>> getPracticeBaseList( @RequestParam(required = false) String practiceBaseID,@RequestParam(required = false) String name) {
        // Either filter may be omitted; both go to the service as received.
        return RespGenerstor.success(dictionaryService.getPracticeBaseList(practiceBaseID,name));
    }
    @ResponseBody()
    @GetMapping(value = "/getStudentBasePosition")
    public BaseResponse<List<PositionChangeListModel>> getStudentBasePosition(@RequestParam(required = false) String userId) {
        // userId is optional here, unlike in getpracticeTaskList, and is passed on as null when
        // absent.
        return RespGenerstor.success(dictionaryService.getStudentBasePosition(userId));
    }
    @ResponseBody()
    @GetMapping(value = "/getPracticeBaseForStudentList")
    public BaseResponse<List<CfPracticeBase>> getPracticeBaseForStudentList( @RequestParam(required = false) String schoolYearID) {
        // The logged-in user's major grade decides which practice bases are listed.
        UserInfoModel user=userService.getUserInfo(accountService.getLoginUserID());
        // If there is no user or the major grade is empty, the query is skipped and the answer is
        // success with null data, not an empty list.
        if(user!=null&&!stringUtils.IsNullOrEmpty(user.getMajorGradeID())){
            return RespGenerstor.success(dictionaryService.getPracticeBaseByMajorGradeIDList(user.getMajorGradeID(),schoolYearID));
        }else{
            return  RespGenerstor.success(null);
        }
    }

    @ResponseBody()
    @GetMapping(value = "/getPositionForStudentList")
    public BaseResponse<List<CfPosition>> getPositionForStudentList( @RequestParam(required = false) String schoolYearID, @RequestParam(required = false) String practiceBaseID) {
        UserInfoModel user=userService.getUserInfo(accountService.getLoginUserID());
        if(user!=null&&!stringUtils.IsNullOrEmpty(user.getMajorGradeID())){
            // Uses the same major-grade check as the practice base list, and narrows positions
            // further by school year and the optional practice base.
            return RespGenerstor.success(dictionaryService.getPositionByMajorGradeIDList(user.getMajorGradeID(),schoolYearID,practiceBaseID));
        }else{
            return  RespGenerstor.success(null);
        }
    }

}
