/*
 * Handles check records under /api/practicecheck/check: a paged filtered list, loading one record,
 * saving, deleting, and an export endpoint. The list and export handlers call
 * PracticeCheckServic.getList with the same filters. The list passes null for the ID-list filter,
 * while export passes IDs split from a comma-separated parameter. Export either returns the page
 * as data or writes an Excel sheet of that page to the servlet response through ExcelHelper.
 */
package com.welrarel.practice.controller.practicecheck;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.ChCheck;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practicecheck.PracticeCheckServic;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.util.JsonMapper;
import com.welrarel.practice.vo.practicecheck.PracticeCheckModel;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/practicecheck/check")
public class PracticeCheckControlle {
    @Autowired
    private PracticeCheckServic practiceCheckServic;
    @Autowired
    private JsonMapper jsonMapper;
    @Autowired
    private AccountService accountService;
    @Autowired
    private DateUtils dateUtils;

    /**
     * checkTime is parsed from a yyyy-MM-dd string into a Date. Every other filter besides page
     * and rows is optional and null when absent.
     */
    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<ChCheck>> getList(
            @RequestParam("page") int page,
            @RequestParam("rows") int rows,
            @RequestParam(required = false) String checkID,
            @RequestParam(required = false) String schoolYearID,
            @RequestParam(required = false) String practiceBaseID,
            @RequestParam(required = false) String practiceBaseTypeID,
            @RequestParam(required = false) @DateTimeFormat(pattern = "yyyy-MM-dd") Date checkTime,
            @RequestParam(required = false) String checkStaff,
            @RequestParam(required = false) String name,
            @RequestParam(required = false) String detail){
        PageInfo<PracticeCheckModel> result=practiceCheckServic.getList(page,rows,checkID,schoolYearID,practiceBaseID,practiceBaseTypeID,checkTime,checkStaff,name,detail,null);
        return RespGenerstor.success(result);
    }
    @ResponseBody
    @GetMapping("/get")
    public BaseResponse<HashMap<String,Object>> get(String id) {
        HashMap<String,Object> map = new HashMap<>();
        // When no record exists for the id, the response holds a blank model with a newly
        // generated random UUID as checkID instead of null data.
        PracticeCheckModel data=practiceCheckServic.getcheckID(id);
        if(data==null) {
            data = new PracticeCheckModel();
            data.setCheckID(UUID.randomUUID().toString());
        }
        map.put("dataModel",data);
        return RespGenerstor.success(map);
    }
    @ResponseBody
    @PostMapping("/save")
    public BaseResponse<Integer> save(
            @RequestBody PracticeCheckModel data) {
        // The current login user ID is passed to the service together with the posted model.
        return RespGenerstor.success(practiceCheckServic.save(data,accountService.getLoginUserID()));
    }
    @ResponseBody
    @PostMapping("/delete")
    public BaseResponse<Integer> delete(
            @RequestBody List<String> idList) {
        // The body is a JSON array of check IDs, and the service's Integer result is returned as
        // the data.
        return RespGenerstor.success(practiceCheckServic.delete(idList));
    }
    @GetMapping("/export")
    public BaseResponse export(
            HttpServletResponse response,
            @RequestParam(required = false) Integer getType,
            @RequestParam("page") int page,
            @RequestParam("rows") int rows,
            @RequestParam(required = false) String checkID,
            @RequestParam(required = false) String schoolYearID,
            @RequestParam(required = false) String practiceBaseID,
            @RequestParam(required = false) String practiceBaseTypeID,
            @RequestParam(required = false) @DateTimeFormat(pattern = "yyyy-MM-dd") Date checkTime,
            @RequestParam(required = false) String checkStaff,
            @RequestParam(required = false) String name,
            @RequestParam(required = false) String detail,
            @RequestParam(required = false) String checkListID) throws Exception {
        // checkListIDs starts as an empty list, so getList receives a list rather than null here.
        // For checkListID "a,b", the split yields ["a", "b"], and Stream.toList makes that list
        // unmodifiable.
        List<String> checkListIDs=new ArrayList<String>();
        if(checkListID!=null &&!"".equals(checkListID)){
            checkListIDs=Arrays.stream(checkListID.split(",")).toList();
        }
        // Export uses the same page and rows paging as the list, so the sheet holds only the
        // requested page, not every matching record.
        PageInfo<PracticeCheckModel> result=practiceCheckServic.getList(page,rows,checkID,schoolYearID,practiceBaseID,practiceBaseTypeID,checkTime,checkStaff,name,detail,checkListIDs);
        // getType null or 1 returns the data; 2 writes an Excel file to the response
        if(getType!=null && !getType.equals(1)){
            // A getType other than 1 or 2 skips the Excel output but still returns success(true).
            if(getType.equals(2)){
                ExcelHelper excelHelper = new ExcelHelper();
                ExcelHelper.ExcelData data = excelHelper.new ExcelData();
                // There are six column titles, in the same order as the six values added to each
                // row below.
                data.setTitles(Arrays.asList("序号", "学年", "巡点日期", "基地类型", "单位名称", "巡点人"));
                int i=0;
                List<List<Object>> rowDatas=new ArrayList<>();
                for( PracticeCheckModel item:result.getList()){
                    List<Object> row=new ArrayList<>();
                    // i is incremented before it is written, so the serial column starts at 1 and
                    // counts within this page only.
                    i++;
                    row.add(i);
                    // startYear and endYear are concatenated with a hyphen into one school-year
                    // cell.
                    row.add(item.startYear+"-"+item.endYear);
                    row.add(dateUtils.dateToStr(item.checkTime));
                    row.add(item.practiceBaseTypeName);
                    row.add(item.name);
                    row.add(item.checkStaff);
                    rowDatas.add(row);
                }
                data.setRows(rowDatas);
                // exportExcel writes the workbook into the servlet response. The method still
                // returns a BaseResponse of true afterwards.
                excelHelper.exportExcel(response,data);
            }
            return RespGenerstor.success(true);
        }
        return RespGenerstor.success(result);
    }

}
