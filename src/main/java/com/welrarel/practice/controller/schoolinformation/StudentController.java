/*
 * Serves student records through a filtered paged list, a single lookup by student code, an Excel
 * export and a bulk import, all built on StudentService and wrapped via RespGenerstor. getStudent
 * and export reuse the same getList query. When isExport is true, export writes the page into a
 * sixteen-column workbook on the servlet response, formatting the birthday through the injected
 * DateUtils. Import passes the posted rows and the login user id to the service, and returns any
 * rows it hands back inside a failure response.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.vo.schoolinformation.StudentModel;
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
@RequestMapping("/api/schoolinformation/student")
public class StudentController {
    @Autowired
    private StudentService studentService;

    @Autowired
    private DateUtils dateUtils;

    @Autowired
    private AccountService accountService;

    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<StudentModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code
            , @Param("name") String name,@Param("collegeID") String collegeID,@Param("majorGradeID") String majorGradeID
            ,@Param("majorClassID") String majorClassID,@Param("studentTypeID") String studentTypeID) {
        // Eight values go to the service in order. Filtering by college, grade-major, class and
        // student type is done there.
        return RespGenerstor.success(studentService.getList(page, rows, code, name,collegeID,majorGradeID,majorClassID,studentTypeID));
    }

    @ResponseBody
    @GetMapping("/getStudent")
    public BaseResponse<StudentModel> getStudent(String studentCode) {
        // The lookup asks for page 1 with 99 rows and filters only by code, with every other
        // filter null. Whatever the service matches on that code, only the first row of the page
        // is returned.
        List<StudentModel> list = studentService.getList(1, 99, studentCode, null,null,null,null,null).getList();
        // With no match, the reply is a success wrapping null rather than a failure, so callers
        // must check the data for null.
        if(list.size()==0){
            return RespGenerstor.success(null);
        }
        return RespGenerstor.success(list.get(0));
    }

    @GetMapping("/export")
    public BaseResponse export(HttpServletResponse response, @RequestParam(required = false) Boolean isExport,
                               @RequestParam("page") int page, @RequestParam("rows") int rows, @Param("code") String code
            , @Param("name") String name,@Param("collegeID") String collegeID,@Param("majorGradeID") String majorGradeID
            ,@Param("majorClassID") String majorClassID,@Param("studentTypeID") String studentTypeID) throws Exception {

        // Only the requested page goes into the sheet.
        PageInfo<StudentModel> result = studentService.getList(page, rows, code, name,collegeID,majorGradeID,majorClassID,studentTypeID);
        // Unless isExport is true, the page is returned as JSON exactly as getList would return
        // it.
        if(isExport!=null&&isExport) {
            ExcelHelper excelHelper = new ExcelHelper();
            ExcelHelper.ExcelData data = excelHelper.new ExcelData();
            data.setTitles(Arrays.asList("序号", "学号","姓名","院系","年级专业","班级","职务","身份证号码"
                    ,"性别","出生日期","籍贯","电话号码","家庭住址","监护人","监护人电话","状态"));
            // i restarts at 1 for each export. For example, a full page 3 of 20 rows is numbered 1
            // to 20, not 41 to 60.
            int i = 0;
            List<List<Object>> rowDatas = new ArrayList<>();
            for (StudentModel item : result.getList()) {
                List<Object> row = new ArrayList<>();
                i++;
                // Each row has sixteen cells, in the same order as the sixteen titles.
                row.add(i);
                row.add(item.code);
                row.add(item.name);
                row.add(item.collegename);
                row.add(item.majorGradename);
                row.add(item.majorclassname);
                row.add(item.studentType);
                row.add(item.idno);
                row.add(item.gender);
                // birthday is the only value converted before writing, so its cell holds the
                // string that DateUtils produces.
                row.add(dateUtils.dateToStr(item.birthday));
                row.add(item.nativePlace);
                row.add(item.tel);
                row.add(item.address);
                row.add(item.guardian);
                row.add(item.guardianTel);
                row.add(item.studentStatus);
                rowDatas.add(row);
            }
            data.setRows(rowDatas);
            excelHelper.exportExcel(response, data);
            // The workbook is already in the response, so null is returned rather than a
            // BaseResponse.
            return null;
        }
        return RespGenerstor.success(result);
    }

    @PostMapping("importStudent")
    public BaseResponse<Object> importStudent(@RequestBody List<StudentModel> dataList){
        List<StudentModel> result = studentService.importStudent(dataList,accountService.getLoginUserID());
        // A non-empty list from the service becomes an IMPORT_DATA_ERROR failure carrying those
        // rows. Null or an empty list means success(true).
        if(result!=null&&result.size()>0){
            return RespGenerstor.fail(BaseErrorEnum.IMPORT_DATA_ERROR,result);
        }else {
            return RespGenerstor.success(true);
        }
    }
}
