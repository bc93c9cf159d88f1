/*
 * Exposes one GET endpoint that lists the system areas under a given parent, wrapped in the common
 * success response.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.SysArea;
import com.welrarel.practice.services.service.AreaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/system/area")
public class AreaController {
    @Autowired
    private  AreaService areaService;

    @ResponseBody
    @GetMapping("/getSysAreaList")
    public BaseResponse<List<SysArea>> getSysAreaList(String parentAreaID) {
        return RespGenerstor.success(areaService.getSysAreaList(parentAreaID));
    }
}
