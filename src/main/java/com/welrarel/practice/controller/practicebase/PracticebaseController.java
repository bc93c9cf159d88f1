/*
 * Serves practice-base records under /api/practicebase/practicebase: a paged filtered list,
 * loading one record with its contact, contract, segment-management and user lists, deletion,
 * saving, and generating fresh UUIDs. Both single-record loaders reuse the paged getList of
 * PracticebaseService with page 1, size 1 and only the ID filter, and take the first row. Saving
 * unpacks a request map in which dataModel is a nested object and the four lists are JSON strings.
 * It then hands all of them, plus the logged-in user ID, to the service in one call.
 */
package com.welrarel.practice.controller.practicebase;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.CfPracticeBaseContact;
import com.welrarel.practice.model.CfPracticeBaseContract;
import com.welrarel.practice.model.CfPracticeBaseSegmentManage;
import com.welrarel.practice.model.CfPracticeBaseUsers;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practicebase.PracticebaseService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.JsonMapper;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.base.PracticeBaseModel;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
@RequestMapping("/api/practicebase/practicebase")
public class PracticebaseController {
    @Autowired
    private PracticebaseService practicebaseService;
    @Autowired
    private JsonMapper jsonMapper;
    @Autowired
    private AccountService accountService;
    @Autowired
    private UserService userService;
    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private DateUtils dateUtils;
    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<PracticeBaseModel>> getList(
            @RequestParam("page") int page,
            @RequestParam("rows") int rows,
            String practiceBaseID,
            Integer recordStatus,
            Integer practiceBaseTypeID,
            Integer companyTypeID,
            String province,
            String city,
            String areaID,
            String name,
            String unifiedCreditCode
    ){

        return RespGenerstor.success(practicebaseService.getList(page,rows,practiceBaseID,
                recordStatus,
                practiceBaseTypeID,
                companyTypeID,
                province,
                city,
                areaID,
                name,
                unifiedCreditCode));
    }
    @ResponseBody
    @GetMapping("/deletePracticebase")
    public BaseResponse deletePracticebase(String practiceBaseID){
        // A DataIntegrityViolationException from the delete becomes a failure response with code
        // -1 and a message saying the unit is already in use and may not be deleted. Other
        // exceptions are not caught here.
        try {
            return RespGenerstor.success(practicebaseService.deletePracticebase(practiceBaseID));
        }catch (DataIntegrityViolationException ex) {
            return RespGenerstor.fail("-1", "单位已经被使用，不允许删除");
        }
    }
    @ResponseBody
    @GetMapping("/getPracticebase")
    public BaseResponse<HashMap<String,Object>> getPracticebase(String practiceBaseID) {
        HashMap<String,Object> map = new HashMap<>();
        PracticeBaseModel model=new PracticeBaseModel();
        // With a null or empty ID, the model stays a blank PracticeBaseModel and none of the four
        // related lists are put into the map.
        if(!stringUtils.IsNullOrEmpty(practiceBaseID)){
            // The record is the first row of a one-row page filtered only by practiceBaseID.
            model=practicebaseService.getList(1,1,practiceBaseID,null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null).getList().get(0);
            List<CfPracticeBaseContact> contactList=practicebaseService.getBaseContactList(practiceBaseID);
            List<CfPracticeBaseContract> contractList=practicebaseService.getBaseContractList(practiceBaseID);
            List<CfPracticeBaseSegmentManage>  segmentManageList=practicebaseService.getSegmentManageList(practiceBaseID);
            List<CfPracticeBaseUsers> userList=  practicebaseService.geBaseUserList(practiceBaseID);
            map.put("contactList",contactList);
            map.put("contractList",contractList);
            map.put("segmentManageList",segmentManageList);
            map.put("userList",userList);
        }
        // A model without a userID, including the blank one for a new record, gets a loginID from
        // userService.getRandomLoginID before it is returned.
        if(stringUtils.IsNullOrEmpty(model.getUserID())){
            model.loginID=userService.getRandomLoginID();
        }
        map.put("dataModel",model);
        return RespGenerstor.success(map);
    }
    @ResponseBody
    @GetMapping("/getPracticebaseInfo")
    public BaseResponse<PracticeBaseModel> getPracticebaseInfo(String practiceBaseID) {
        PracticeBaseModel model=null;
        // only a 36-character UUID is looked up
        if(practiceBaseID==null || practiceBaseID.length()!=36)return  RespGenerstor.success(null);
        // Any exception from the lookup returns a success response with null data rather than a
        // failure. This includes the IndexOutOfBoundsException that get(0) throws when no row
        // matches.
        try {
             model = practicebaseService.getList(1, 1, practiceBaseID, null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null).getList().get(0);
        }catch(Exception ex){
            return RespGenerstor.success(null);
        }

        return RespGenerstor.success(model);
    }
    @ResponseBody
    @PostMapping("/savePracticebase")
    public BaseResponse savePracticebase(@RequestBody Map<String,Object> reqMap) {
        int count = 0;
        // dataModel arrives as a generic nested map, so it is written back to a JSON string and
        // read again to bind it to PracticeBaseModel.
        ObjectMapper mapper = new ObjectMapper();
         try {
             PracticeBaseModel dataModel = mapper.readValue(mapper.writeValueAsString(reqMap.get("dataModel")), PracticeBaseModel.class);
             // The four lists are expected as JSON strings inside the body, not as arrays. Each is
             // cast to String and parsed with a TypeReference that keeps its element type.
             List<CfPracticeBaseContact> contactList=jsonMapper.jsonToObject((String) reqMap.get("contactList"), new TypeReference<List<CfPracticeBaseContact>>() {});
             List<CfPracticeBaseContract> contractList=jsonMapper.jsonToObject((String) reqMap.get("contractList"), new TypeReference<List<CfPracticeBaseContract>>() {});
             List<CfPracticeBaseSegmentManage>  segmentManageList=jsonMapper.jsonToObject((String) reqMap.get("segmentManageList"), new TypeReference<List<CfPracticeBaseSegmentManage>>() {});
             List<CfPracticeBaseUsers> userList=jsonMapper.jsonToObject((String) reqMap.get("userList"), new TypeReference<List<CfPracticeBaseUsers>>() {});
             count = practicebaseService.savePracticebase(dataModel, contactList, contractList, segmentManageList, userList,accountService.getLoginUserID());
         }catch(Exception e){
             return RespGenerstor.fail("-1", "程序异常："+e.getMessage());
         }
        return RespGenerstor.success(count);
    }
    @ResponseBody
    @GetMapping("/getUUID")
    public BaseResponse<String> getUUID() {

        // Returns a new random UUID string on each call; nothing is stored.
        return RespGenerstor.success(UUID.randomUUID().toString());
    }

}
