/*
 * Serves teacher records over HTTP and passes every query to the teacher service. Listing and
 * export both run the same service query with the same filters. Export either returns that page as
 * an ordinary response or, when its flag is set, turns each teacher into a spreadsheet row and
 * writes the workbook straight to the servlet response. Import hands the posted list and the
 * logged-in user's ID to the service, and reports any records the service hands back as a failure.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.schoolinformation.TeacherService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.vo.schoolinformation.TeacherModel;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/schoolinformation/teacher")
public class TeacherController {
    @Autowired
    private TeacherService teacherService;
    @Autowired
    private DateUtils dateUtils;
    @Autowired
    private AccountService accountService;

    // Without page and rows the whole list comes back: PageHelper reads page 1 of Integer.MAX_VALUE
    // rows as unpaged.
    @ResponseBody()
    @GetMapping(value = "/getList")
    public BaseResponse<PageInfo<TeacherModel>> getList(@RequestParam(required = false,value = "page",defaultValue = "1")int page, @RequestParam(required = false,value = "rows",defaultValue = "" + Integer.MAX_VALUE)int rows ,
                                                        @RequestParam(required = false, value = "no") String no, @RequestParam(required = false,value = "name") String name,
                                                        @RequestParam(required = false,value = "collegename") String collegename,@RequestParam(required = false) Integer titleID, @RequestParam(required = false) String collegeID) {
        // Optional filters that were not sent arrive as null and go to the service unchanged.
        return RespGenerstor.success(teacherService.getList(page,rows,no,name,collegename,titleID,collegeID));
    }
    /**
     * Unlike getList, page and rows are required here, so an export covers exactly the requested
     * page rather than the whole table.
     */
    @GetMapping(value = "/export")
    public BaseResponse export(HttpServletResponse response, @RequestParam(required = false) Boolean isExport, @RequestParam(value = "page")int page, @RequestParam(value = "rows")int rows ,
                               @Param("no") String no, @Param("name") String name,
                               @Param("collegename") String collegename,@RequestParam(required = false) Integer titleID, @RequestParam(required = false) String collegeID)
            throws Exception {
        PageInfo<TeacherModel> result = teacherService.getList(page,rows,no,name,collegename,titleID, collegeID);
        // Only an explicit true selects the spreadsheet; a missing or false flag falls through to
        // the ordinary response for the same page.
        if(isExport != null && isExport == true){
            ExcelHelper excelHelper = new ExcelHelper();
            // ExcelData is an inner class of ExcelHelper, so it has to be created through this
            // helper instance.
            ExcelHelper.ExcelData data = excelHelper.new ExcelData();
            // The eight titles match, by position, the eight values added to each row below;
            // adding or reordering a column means changing both places.
            data.setTitles(Arrays.asList("序号", "教职工号", "姓名", "性别", "出生日期", "职务", "院系所名称","状态"));
            int i=0;
            List<List<Object>> rowDatas = new ArrayList<>();
            for (TeacherModel item : result.getList()) {
                List<Object> row = new ArrayList<>();
                // The serial number starts again at 1 for every export, so on page 2 with 10 rows
                // the first line is numbered 1, not 11.
                row.add(++i);
                row.add(item.no);
                row.add(item.name);
                row.add(item.gender);
                row.add(dateUtils.dateToStr(item.birthday));
                row.add(item.title);
                row.add(item.collegename);
                row.add(item.teacherStatus);
                rowDatas.add(row);
            }
            data.setRows(rowDatas);
            excelHelper.exportExcel(response,data);
        }
        else{
            return RespGenerstor.success(result);
        }
        // Reached only after the workbook has been written to the response, so no JSON body is
        // returned.
        return null;
    }
    @PostMapping(value = "importTeacher")
    public BaseResponse<Object> importTeacher(@RequestBody List<TeacherModel> dataList){
        // The service returns the entries it could not import; a null or empty result means every
        // entry went in.
        List<TeacherModel> result=teacherService.importTeacher(dataList,accountService.getLoginUserID());
        if(result!=null&&result.size()>0){
            // The rejected entries go back with the import error code, so the caller can see which
            // ones failed.
            return RespGenerstor.fail(BaseErrorEnum.IMPORT_DATA_ERROR,result);
        }else{

            return RespGenerstor.success(true);
        }
    }
}
