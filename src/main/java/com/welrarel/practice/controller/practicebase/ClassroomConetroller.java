/*
 * Exposes HTTP endpoints under /api/practicebase/classroom for listing, loading, deleting and
 * saving classroom records. Each handler passes its request data to ClassroomService and wraps the
 * service result with RespGenerstor.success. The save path also passes the logged-in user ID from
 * AccountService. Loading one classroom puts the classroom model and its device list into one map.
 */
package com.welrarel.practice.controller.practicebase;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.CfClassroom;
import com.welrarel.practice.model.CfDevice;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practicebase.ClassroomService;
import com.welrarel.practice.util.JsonMapper;
import com.welrarel.practice.vo.practicebase.ClassroomModel;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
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
@RequestMapping("/api/practicebase/classroom")
public class ClassroomConetroller {
    @Autowired
    private ClassroomService classroomService;
    @Autowired
    private JsonMapper jsonMapper;
    @Autowired
    private AccountService accountService;
    /**
     * page and rows are required paging inputs. Every other filter is optional and arrives as null
     * when absent, and the service decides how nulls affect the query.
     */
    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<CfClassroom>> getList(
            @RequestParam("page") int page,
            @RequestParam("rows") int rows,
            @RequestParam(required = false) String classroomID,
            @RequestParam(required = false) String name,
            @RequestParam(required = false) String building,
            @RequestParam(required = false) String no,
            @RequestParam(required = false) Integer capacity,
            @RequestParam(required = false) String inCharge,
            @RequestParam(required = false) String inChargeTel,
            @RequestParam(required = false) String remark){

        return RespGenerstor.success(classroomService.getList(page,rows,classroomID,name,building,no,capacity,inCharge,inChargeTel,remark));
    }
    @ResponseBody
    @GetMapping("/get")
    public BaseResponse<HashMap<String,Object>> get( String id) {
        HashMap<String,Object> map = new HashMap<>();
        ClassroomModel data=classroomService.getClassroom(id);
        // Devices are looked up by the requested id before the null check below, so an id with no
        // stored classroom still returns whatever device list the service gives for it.
        List<CfDevice> devices=classroomService.getDeviceList(id);
        // When no classroom is stored for the id, the response holds a blank model with a newly
        // generated random UUID as classroomID instead of null data.
        if(data==null) {
            data = new ClassroomModel();
            data.setClassroomID(UUID.randomUUID().toString());
        }
        map.put("devices",devices);
        map.put("dataModel",data);
        return RespGenerstor.success(map);
    }
    @ResponseBody
    @PostMapping("/delete")
    public BaseResponse<Integer> delete(
            @RequestBody List<String> idList) {
        return RespGenerstor.success(classroomService.delete(idList));
    }
    @ResponseBody
    @PostMapping("/save")
    public BaseResponse<Integer> save(
            @RequestBody ClassroomModel data) {
        // The current login user ID from AccountService is passed to the service together with the
        // posted model.
        return RespGenerstor.success(classroomService.save(data,accountService.getLoginUserID()));
    }

}
