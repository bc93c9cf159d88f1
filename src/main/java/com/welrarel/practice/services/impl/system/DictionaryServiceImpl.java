/*
 * Serves reference-data lookups: dictionary items by code, school years, colleges, majors, grades,
 * classes, practice bases, positions and a user's practice tasks. Most methods pass their filters
 * straight to custom query mappers. Three build generated-mapper Example queries: two for
 * dictionary items and one for school years. Only getDictionaryItemList is cached.
 */
package com.welrarel.practice.services.impl.system;

import com.welrarel.practice.mapper.CfCollegeMapper;
import com.welrarel.practice.mapper.CfMajorGradeMapper;
import com.welrarel.practice.mapper.CfSchoolyearMapper;
import com.welrarel.practice.mapper.SysDictionaryItemMapper;
import com.welrarel.practice.mapper.cquery.DailyReportCQuery;
import com.welrarel.practice.mapper.cquery.DictionaryCQuery;
import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.CfSchoolyearExample;
import com.welrarel.practice.model.SysDictionaryItem;
import com.welrarel.practice.model.SysDictionaryItemExample;
import com.welrarel.practice.services.service.system.DictionaryService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.welrarel.practice.vo.system.PlPracticePlanMajorVo;
import com.welrarel.practice.vo.system.SchoolyearVo;
import com.welrarel.practice.vo.system.dictionary.DicCollegeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorClassModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorGradeModel;
import com.welrarel.practice.vo.system.dictionary.DicMajorModel;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("DictionaryService")
public class DictionaryServiceImpl implements DictionaryService {
    @Autowired
    private SysDictionaryItemMapper sysDictionaryItemMapper;
    @Autowired
    private CfSchoolyearMapper cfSchoolyearMapper;
    @Autowired
    private CfMajorGradeMapper cfMajorGradeMapper;
    @Autowired
    SysDictionaryItemMapper dictionaryItemMapper;
    @Autowired
    DailyReportCQuery dailyReportCQuery;
    @Autowired
    private DictionaryCQuery dictionaryCQuery;
    @Autowired
    private CfCollegeMapper cfCollegeMapper;

    @Autowired
    private StringUtils stringUtils;
    @Override
    public List<SysDictionaryItem> getDictionaryItemByCodeList(String code){
        // Same filter as getDictionaryItemList, but sorted by orderNo and never cached, so table
        // changes show on the next call.
        SysDictionaryItemExample exp=new SysDictionaryItemExample();
        SysDictionaryItemExample.Criteria cri = exp.or();
        cri.andDictionaryCodeEqualTo(code);
        exp.setOrderByClause("orderNo");
        return sysDictionaryItemMapper.selectByExample(exp);
    }

    @Override
    public List<SchoolyearVo> getSchoolyearList() {
        CfSchoolyearExample exp=new CfSchoolyearExample();
        // An empty criteria adds no condition, so all school years are returned, newest start year
        // first and ties broken by newest end year.
        exp.or();
        exp.setOrderByClause("startYear desc,endYear desc");
        return cfSchoolyearMapper.selectByExample(exp).stream().map(data->{
            SchoolyearVo schoolyearVo=new SchoolyearVo();
            // Copies each row's properties into the view object by matching name and type;
            // properties with no match keep their defaults.
            BeanUtils.copyProperties(data,schoolyearVo);
            return schoolyearVo;
        }).collect(Collectors.toList());
    }


    @Override
    public List<PlPracticePlanMajorVo> getpracticeTaskList(String userId) {
        // Takes a user ID and delegates to the daily-report query, not the dictionary query.
        return dailyReportCQuery.getpracticeTaskList(userId);
    }

    @Override
    public List<DicMajorGradeModel> getMajorGradeList(String schoolYearID, String collegeID, String majorID){
        return dictionaryCQuery.selectMajorGradeList(schoolYearID, collegeID, majorID);
    }

    /**
     * Results are cached per code in "dictionaryList", so repeat calls with the same code skip the
     * database and do not see later table changes while the entry stays cached. Spring applies the
     * cache only when the call goes through the bean proxy, not from inside this class.
     */
    @Override
    @Cacheable(cacheNames="dictionaryList")
    public List<SysDictionaryItem> getDictionaryItemList(String code) {
        SysDictionaryItemExample example = new SysDictionaryItemExample();
        example.or().andDictionaryCodeEqualTo(code);
        // No sort order is set here, unlike getDictionaryItemByCodeList, so row order is whatever
        // the database returns.
        return dictionaryItemMapper.selectByExample(example);
    }

    @Override
    public List<DicCollegeModel> getCollegeList() {
        return dictionaryCQuery.selectCollegeList();
    }


    @Override
    public List<DicMajorClassModel> getMajorClassList(String schoolYearID, String collegeID,String majorGradeID) {
        return dictionaryCQuery.selectMajorClassList(schoolYearID,collegeID,majorGradeID);
    }

    @Override
    public List<DicMajorModel> getMajorList(String collegeID, String code, String name) {
        return dictionaryCQuery.selectMajorList(collegeID, code, name);
    }

    @Override
    public List<CfPracticeBase> getPracticeBaseList(String practiceBaseID, String name) {
        return dictionaryCQuery.selectPracticeBase(practiceBaseID, name);
    }

    @Override
    public List<CfPracticeBase> getPracticeBaseByMajorGradeIDList(String majorGradeID, String schoolYearID) {
        return dictionaryCQuery.selectPracticeBaseByMajorGradeIDList(majorGradeID, schoolYearID);
    }

    @Override
    public List<CfPosition> getPositionByMajorGradeIDList(String majorGradeID, String schoolYearID,String practiceBaseID) {
        return dictionaryCQuery.selectPositionByMajorGradeIDList(majorGradeID, schoolYearID,practiceBaseID);
    }

    @Override
    public List<PositionChangeListModel> getStudentBasePosition(String userId) {
        return dictionaryCQuery.selectStudentBasePosition(userId);
    }

}
