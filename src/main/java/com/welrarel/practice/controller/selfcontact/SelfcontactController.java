/*
 * Exposes self-arranged practice contact records through several endpoints: a filtered list, a
 * student's own list, a single record filled in with its practice base's details, and deleting,
 * approving and saving. All data work goes to the self-contact service. The account and student
 * services work out who is logged in, and the practice base service supplies company details. The
 * student list and the single-record lookup reuse the general list query and narrow it by student
 * ID or by record ID.
 */
package com.welrarel.practice.controller.selfcontact;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practicebase.PracticebaseService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.services.service.selfcontact.SelfcontactService;
import com.welrarel.practice.vo.practicemakeup.PracticemakeupModel;
import com.welrarel.practice.vo.practive.base.PracticeBaseModel;
import com.welrarel.practice.vo.selfcontact.SelfcontactModel;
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

@RestController
@RequestMapping("/api/selfcontact")
public class SelfcontactController {
    @Autowired
    private SelfcontactService selfcontactService;
    @Autowired
    private AccountService accountService;
    @Autowired
    private PracticebaseService practicebaseService;
    @Autowired
    private StudentService studentService;
    @ResponseBody()
    @GetMapping(value = "/getList")
    public BaseResponse<PageInfo<SelfcontactModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, String studentName, String studentCode,
                                                                       String practiceTaskID, String majorClassID,String beiginDate,String endDate,String studentID, Integer recordStatus, String id) {
        // The eleventh argument is true here but null in the student's own list; the other filters
        // come from the query string and may be null.
        return RespGenerstor.success(selfcontactService.getList(page, rows, studentName,studentCode,practiceTaskID,majorClassID,beiginDate,endDate,studentID, recordStatus,true,id));
    }

    @ResponseBody()
    @GetMapping(value = "/getStudentSelfContactList")
    public BaseResponse<PageInfo<PracticemakeupModel>> getStudentSelfContactList(@RequestParam("page") int page, @RequestParam("rows") int rows,Integer recordStatus) {
        // Maps the logged-in user to a student record; a user with no student record gets an empty
        // page instead of an error.
        String studnetID=studentService.getStudentIDByUserID(accountService.getLoginUserID());
        if (studnetID == null) {
            return RespGenerstor.success(PageInfo.emptyPageInfo());
        }
        // Every filter except the student ID and the record status is null, so students see only
        // their own records.
        return RespGenerstor.success(selfcontactService.getList(page, rows, null,null,null,
                null,null,null,studnetID, recordStatus,null,null));
    }
    @ResponseBody()
    @GetMapping(value = "/getPracticeSelfContact")
    public BaseResponse<SelfcontactModel> get(String id) {
        // A missing id is replaced by a fresh random UUID, which matches no record, so the lookup
        // below comes back empty and a blank model is built.
        id=id==null?UUID.randomUUID().toString():id;
        // Page 1 with a page size of 1 returns at most one record for the given id.
        List<SelfcontactModel> list = selfcontactService.getList(1, 1, null,
                null,null,null,null,null,
                null,null,null,id)
                .getList();
        SelfcontactModel model;
        if (list.size() == 0) {
            model = new SelfcontactModel();
            // A new model gets a fresh ID at once, so the client holds an ID before its first
            // save.
            model.setPracticeSelftContactID(UUID.randomUUID().toString());
        }else{
            model=list.get(0);
            // Loads the practice base that the record points to, also as page 1 of size 1, and
            // takes its first entry; the copies below fill the model with that base's company,
            // contact and region fields for display.
            PracticeBaseModel base=practicebaseService.getList(1,1,model.getPracticeBaseID(),null,null,null,null,null,null,
                    null,null).getList().get(0);
            model.setBaseName(base.getName());
            model.setUnifiedCreditCode(base.getUnifiedCreditCode());
            model.setAreaID(base.getAreaID());
            model.setCompanyTypeID(base.getCompanyTypeID());
            model.setProfessionID(base.getProfessionID());
            model.setTel(base.getTel());
            model.setAddress(base.getAddress());
            model.setEmail(base.getEmail());
            model.setProvince(base.getProvince());
            model.setCity(base.getCity());
            model.setProvinceName(base.getProvinceName());
            model.setCityName(base.getCityName());
            model.setCompanyTypeName(base.getCompanyTypeName());
            model.setProfessionName(base.getProfessionName());
            model.setAreaName(base.getAreaName());
        }

        return RespGenerstor.success(model);
    }

    @ResponseBody()
    @PostMapping(value = "/delete")
    public BaseResponse<Integer> delete(@RequestBody List<String> idList) {
        return RespGenerstor.success(selfcontactService.delete(idList));
    }

    @ResponseBody()
    @PostMapping(value = "/approveFinish")
    public BaseResponse<Integer> approveFinish(@RequestBody List<String> selftContactIDList) {
        return RespGenerstor.success(selfcontactService.approveFinish(selftContactIDList));
    }
    @ResponseBody()
    @PostMapping(value = "/save")
    public BaseResponse<Integer> save(@RequestBody SelfcontactModel reqMap) {
        // The ID of the user saving comes from the session, not from the posted model.
        return RespGenerstor.success(selfcontactService.save(reqMap,accountService.getLoginUserID()));
    }

}
