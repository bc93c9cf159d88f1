/*
 * Provides listing, Excel export and bulk import for grade-major records, each delegating to
 * MajorgradeService and wrapping results through RespGenerstor. Export reuses the same getList
 * query. When isExport is true, it writes that page as a workbook to the servlet response instead
 * of returning JSON. Import passes the posted rows and the login user id to the service, and turns
 * any rows it hands back into a failure response.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.schoolinformation.MajorgradeService;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.vo.schoolinformation.MajorGradeModel;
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
@RequestMapping("/api/schoolinformation/professionclass/majorgrade")
public class MajorgradeController {
    @Autowired
    private MajorgradeService majorgradeService;

    @Autowired
    private AccountService accountService;



    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<MajorGradeModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code
            , @Param("name") String name,String collegeID,@Param("majorID") String majorID) {
        // collegeID and majorID narrow the list alongside code and name. Paging and filtering
        // happen in the service.
        return RespGenerstor.success(majorgradeService.getList(page, rows, code, name,collegeID,majorID));
    }



    @GetMapping("/export")
    public BaseResponse export(HttpServletResponse response, @RequestParam(required = false) Boolean isExport,
                               @RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code
            , @Param("name") String name, String collegeID, @Param("majorID") String majorID) throws Exception {

        // Only this one page is exported, so the sheet has at most rows lines.
        PageInfo<MajorGradeModel> result = majorgradeService.getList(page, rows, code, name,collegeID,majorID);
        // When isExport is null or false, the page is returned as JSON, just as getList returns
        // it.
        if(isExport!=null&&isExport) {
            ExcelHelper excelHelper = new ExcelHelper();
            ExcelHelper.ExcelData data = excelHelper.new ExcelData();
            data.setTitles(Arrays.asList("序号", "年级专业代码", "年级专业名称", "年级"));
            // The sequence column restarts at 1 on every page, because i counts only the items in
            // this result.
            int i = 0;
            List<List<Object>> rowDatas = new ArrayList<>();
            for (MajorGradeModel item : result.getList()) {
                List<Object> row = new ArrayList<>();
                i++;
                row.add(i);
                // Each row has four cells, in the order of the four titles.
                row.add(item.code);
                row.add(item.YearName);
                row.add(item.Year);
                rowDatas.add(row);
            }
            data.setRows(rowDatas);
            excelHelper.exportExcel(response, data);
            // The workbook has already been written to the response, so null is returned instead
            // of a BaseResponse.
            return null;
        }
        return RespGenerstor.success(result);
    }

    @PostMapping("importMajorgrade")
    public BaseResponse<Object> importMajorgrade(@RequestBody List<MajorGradeModel> dataList){
        List<MajorGradeModel> result = majorgradeService.importMajorgrade(dataList,accountService.getLoginUserID());
        // Rows returned by the service produce an IMPORT_DATA_ERROR failure that carries them
        // back. Null or an empty list means success(true).
        if(result!=null&&result.size()>0){
            return RespGenerstor.fail(BaseErrorEnum.IMPORT_DATA_ERROR,result);
        }else {
            return RespGenerstor.success(true);
        }
    }

}
