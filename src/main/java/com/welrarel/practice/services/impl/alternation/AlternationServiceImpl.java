/*
 * Serves practice alternation records by passing read queries to a custom query mapper and writes
 * to a generated table mapper. Listing pages the custom query, deletion removes rows by a list of
 * IDs, and saving looks up the primary key first to choose between insert and update. The two
 * remaining lookups pass student, task and base IDs straight to the custom query.
 */
package com.welrarel.practice.services.impl.alternation;

import com.welrarel.practice.mapper.PmPracticeAlternationMapper;
import com.welrarel.practice.mapper.cquery.AlternationCQuery;
import com.welrarel.practice.model.PmPracticeAlternation;
import com.welrarel.practice.model.PmPracticeAlternationExample;
import com.welrarel.practice.services.service.alternation.AlternationService;
import com.welrarel.practice.vo.alternation.PracticeAlternationModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("AlternationService")
public class AlternationServiceImpl implements AlternationService  {

    @Autowired
    private AlternationCQuery alternationCQuery;
    @Autowired
    private PmPracticeAlternationMapper alternationMapper;

    @Override
    public PageInfo<PracticeAlternationModel> getList(Integer page, Integer rows, String practiceTaskID, String departmentName, String studentName, String studentCode, String collegeID, String majorGradeID, String majorClassID, String beiginDate, String endDate, Integer recordStatus, String createBy, String practiceAlternationID) {
        // PageHelper pages only the next query run on this thread, so this call must stay directly
        // before the query below; the PageInfo built from the returned list then carries the total
        // and the page numbers.
        PageHelper.startPage(page,rows);
        List<PracticeAlternationModel> dataList = alternationCQuery.getList(practiceTaskID, departmentName, studentName, studentCode, collegeID, majorGradeID, majorClassID, beiginDate, endDate, recordStatus, createBy, practiceAlternationID);
        return new PageInfo<PracticeAlternationModel>(dataList);
    }

    @Override
    public int deleteAlternation(List<String> idList) {
        PmPracticeAlternationExample example = new PmPracticeAlternationExample();
        // All IDs go into one IN condition, so the whole list is removed in a single statement and
        // the return value is the number of rows deleted.
        example.or().andPracticeAlternationIDIn(idList);
        return alternationMapper.deleteByExample(example);
    }

    @Override
    public int saveAlternation(PracticeAlternationModel model, String userId) {
        // An ID with no matching row, including one the client made up, leads to an insert stamped
        // with the creator; otherwise the same model updates the existing row.
        PmPracticeAlternation dbData = alternationMapper.selectByPrimaryKey(model.getPracticeAlternationID());
        int result = 0;
        if(dbData==null){
            //新增
            model.setCreateBy(userId);
            model.setCreateTime(new Date());
            result =alternationMapper.insert(model);
        }else {
            //修改
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());
            // The selective update writes only the model's non-null fields, so columns the caller
            // left empty, such as the creator fields when not sent, keep their stored values.
            result =alternationMapper.updateByPrimaryKeySelective(model);
        }
        return result;
    }

    @Override
    public  List<HashMap<String,Object>>  selectPracticetaskBaseList(String studentID,String practiceTaskID) {
        return alternationCQuery.selectPracticetaskBaseList(studentID,practiceTaskID);
    }

    @Override
    public List<HashMap<String, Object>> selectPracticetaskBasePostionList(String studentID, String practiceTaskID, String practiceBaseID) {
        return alternationCQuery.selectPracticetaskBasePostionList(studentID,practiceTaskID,practiceBaseID);
    }


}
