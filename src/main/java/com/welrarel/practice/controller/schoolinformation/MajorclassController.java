/*
 * Serves class records through a paged list, the same list as an Excel download, and a bulk
 * import, all delegating to MajorclassService and wrapping results via RespGenerstor. Export first
 * runs the same getList query, then uses getType to decide between answering with the JSON page
 * and writing a spreadsheet built from that page to the servlet response. Import sends the posted
 * rows and the login user id to the service, and reports failure when the service hands rows back.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.schoolinformation.MajorclassService;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.vo.schoolinformation.MajorclassModel;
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

/**
 * 班级
 */
@RestController
@RequestMapping("/api/schoolinformation/professionclass/majorclass")
public class MajorclassController {
    @Autowired
    private MajorclassService majorclassService;

    @Autowired
    private ExcelHelper excelHelper;

    @Autowired
    private AccountService accountService;


    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<MajorclassModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code
            , @Param("name") String name, String majorGradeID,String schoolYearID, @Param("schoolYearname") String schoolYearname) {
        // The seven values go to the service unchanged. majorGradeID and schoolYearID are plain
        // method arguments with no annotation.
        return RespGenerstor.success(majorclassService.getList(page, rows, code, name,majorGradeID,schoolYearID,schoolYearname));
    }

    @GetMapping("/export")
    public BaseResponse export(HttpServletResponse response,@RequestParam(required = false) Integer  getType,
                               @RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code
                              , @Param("name") String name, String majorGradeID,String schoolYearID,@Param("schoolYearname") String schoolYearname) throws Exception {

        // Only the requested page is exported, so the spreadsheet holds at most rows entries, not
        // the whole filtered set.
        PageInfo<MajorclassModel> result = majorclassService.getList(page, rows, code, name,majorGradeID,schoolYearID,schoolYearname);
        // getType picks the reply. Null or 1 returns the page as JSON. 2 writes the workbook and
        // then returns success(true). Any other value, such as 3, writes nothing and still returns
        // success(true).
        if(getType!=null&&!getType.equals(1)) {
            if(getType.equals(2)){
                // A local ExcelHelper is created here for the export. ExcelData is an inner class,
                // so it has to be created through that instance.
                ExcelHelper excelHelper = new ExcelHelper();
                ExcelHelper.ExcelData data = excelHelper.new ExcelData();
                data.setTitles(Arrays.asList("序号", "班级代码", "班级名称", "所属年级专业", "所属年级"));
                // The first column is a running number that starts at 1 for the first item of this
                // page, not the row's position across all pages. For example, page 2 with rows 10
                // still numbers its rows 1 to 10.
                int i = 0;
                List<List<Object>> rowDatas = new ArrayList<>();
                for (MajorclassModel item : result.getList()) {
                    List<Object> row = new ArrayList<>();
                    i++;
                    row.add(i);
                    // The cell order must match the five titles set above.
                    row.add(item.code);
                    row.add(item.name);
                    row.add(item.majorGradename);
                    row.add(item.schoolYearname);
                    rowDatas.add(row);
                }
                data.setRows(rowDatas);
                excelHelper.exportExcel(response, data);
            }
            return RespGenerstor.success(true);
        }
        return RespGenerstor.success(result);
    }

    @PostMapping("importMajorclass")
    public BaseResponse<Object> importMajorclass(@RequestBody List<MajorclassModel> dataList){
        List<MajorclassModel> result = majorclassService.importMajorclass(dataList,accountService.getLoginUserID());
        // A non-empty list from the service is returned as an IMPORT_DATA_ERROR failure carrying
        // those rows. A null or empty list counts as success.
        if(result!=null&&result.size()>0){
            return RespGenerstor.fail(BaseErrorEnum.IMPORT_DATA_ERROR,result);
        }else {
            return RespGenerstor.success(true);
        }
    }

}
