/*
 * Manages announcements: an admin list filtered by title and date range, a list for the logged-in
 * user, loading one announcement for editing, deleting and saving. Loading and saving both use a
 * map with two keys. dataModel holds the announcement itself and announRoleList holds the role IDs
 * it targets, so the edit form reads and writes the same shape.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.SysAnnouncement;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.system.AnnouncementService;
import com.welrarel.practice.vo.system.AnnouncementModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
@RequestMapping("/api/system/announcement")
public class AnnouncementController {
    @Autowired
    private AnnouncementService announcementService;
    @Autowired
    private AccountService accountService;

    @GetMapping(value = "getAnnouncementList")
    public BaseResponse<PageInfo<AnnouncementModel>> getAnnouncementList(@RequestParam("page") int page, @RequestParam("rows") int rows,
                                                                   @RequestParam(required = false) String title,
                                                                   @RequestParam(required = false) String beiginDate,
                                                                   @RequestParam(required = false) String endDate) {
        // The third service argument is always null on this path; only the title and the date
        // range come from the request.
        return RespGenerstor.success(announcementService.getAnnouncementList(page, rows, null, title, beiginDate, endDate));
    }

    @GetMapping(value = "getUserAnnouncementList")
    public BaseResponse<PageInfo<AnnouncementModel>> getUserAnnouncementList(@RequestParam("page") int page,
                                                                       @RequestParam("rows") int rows,
                                                                       @RequestParam(required = false) String title) {
        // The list is scoped by the session's user ID rather than by any ID the client could send.
        return RespGenerstor.success(announcementService.getUserAnnouncementList(page, rows, accountService.getLoginUserID(), title));
    }

    @ResponseBody()
    @GetMapping(value = "/getAnnouncement")
    public BaseResponse<HashMap<String,Object>> getAnnouncement(String id){
        HashMap<String,Object> map=new HashMap<>();
        // A null or unknown id gives null, which becomes a blank announcement below.
        SysAnnouncement model=announcementService.getAnnouncement(id);
        if(model==null){
            model=new SysAnnouncement();
            // A new announcement gets a fresh ID and record status 1, and the map gets no
            // announRoleList key, so the client sees no roles selected.
            model.setAnnouncementID(UUID.randomUUID().toString());
            model.setRecordStatus(1);
        }else{
            List<String> announRoleList=announcementService.getAnnouncementRoles(id);
            map.put("announRoleList",announRoleList);
        }
        // dataModel is always present, whether the announcement is new or already exists.
        map.put("dataModel",model);
        return RespGenerstor.success(map);
    }
    @ResponseBody()
    @PostMapping(value = "/delete")
    public BaseResponse<Integer> delete(@RequestBody List<String> idList){
        return RespGenerstor.success(announcementService.delete(idList));
    }

    @ResponseBody()
    @PostMapping(value = "/save")
        public BaseResponse save(@RequestBody Map<String, Object> reqMap) {
        int count=0;
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The dataModel entry arrives as a generic map; writing it back to JSON and reading it
            // as SysAnnouncement converts it field by field, and unknown fields or mismatched
            // types throw here.
            SysAnnouncement dataModel = mapper
                    .readValue(mapper.writeValueAsString(reqMap.get("dataModel")), SysAnnouncement.class);

            // The cast is unchecked, and the list is passed on as the client sent it.
            List<String> announRoleList = (List) reqMap.get("announRoleList");
            count=announcementService.save(dataModel, announRoleList);
        } catch (Exception e) {
            // Any failure in the conversion or the save is answered as code -1 with the exception
            // message, instead of being thrown.
            return RespGenerstor.fail("-1", "程序异常：" + e.getMessage());
        }
        return RespGenerstor.success(count);
    }
}
