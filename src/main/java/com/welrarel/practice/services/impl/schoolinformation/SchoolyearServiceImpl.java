/*
 * Manages school years: paged listing filtered by ID and current flag, lookup by key, save, and
 * guarded delete. Save inserts or updates by the caller-supplied ID with no uniqueness checks.
 * Delete refuses any school year that the usage query reports as still referenced.
 */
package com.welrarel.practice.services.impl.schoolinformation;

import com.welrarel.practice.mapper.CfSchoolyearMapper;
import com.welrarel.practice.mapper.cquery.SchoolyearCQuery;
import com.welrarel.practice.model.CfSchoolyear;
import com.welrarel.practice.model.CfSchoolyearExample;
import com.welrarel.practice.services.service.schoolinformation.SchoolyearService;
import com.welrarel.practice.vo.schoolinformation.SchoolyearModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SchoolyearService")
public class SchoolyearServiceImpl implements SchoolyearService {

    @Autowired
    private SchoolyearCQuery schoolyearCQuery;

    @Autowired
    private CfSchoolyearMapper schoolyearMapper;

    @Override
    public PageInfo<SchoolyearModel> getList(Integer page, Integer rows, String schoolYearID, String isCurrent) {
        // Paging applies only to the next query on this thread, so it must directly precede
        // getList.
        PageHelper.startPage(page, rows);
        List<SchoolyearModel> dataList = this.schoolyearCQuery.getList(null, schoolYearID, isCurrent);
        return new PageInfo<>(dataList);
    }

    @Override
    public CfSchoolyear getById(String id) {
        return this.schoolyearMapper.selectByPrimaryKey(id);
    }

    @Override
    public int save(SchoolyearModel data, String userId) throws Exception {
        int result = 0;

        // No year or flag uniqueness is checked here. The ID alone decides insert versus update,
        // and the result is the mapper's affected-row count.
        CfSchoolyear model = this.schoolyearMapper.selectByPrimaryKey(data.getSchoolYearID());
        if (model == null) {
            model = new CfSchoolyear();

            model.setSchoolYearID(data.getSchoolYearID());
            model.setStartYear(data.getStartYear());
            model.setEndYear(data.getEndYear());
            model.setIsCurrent(data.getIsCurrent());
            model.setRecordStatus(data.getRecordStatus());
            model.setCreateBy(userId);
            model.setCreateTime(new Date());

            result = this.schoolyearMapper.insert(model);
        } else {
            // The stored row is edited in place, so it keeps its creator and creation time.
            model.setStartYear(data.getStartYear());
            model.setEndYear(data.getEndYear());
            model.setIsCurrent(data.getIsCurrent());
            model.setRecordStatus(data.getRecordStatus());
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());

            result = this.schoolyearMapper.updateByPrimaryKey(model);
        }

        return result;
    }

    @Override
    public int delete(String id) throws Exception {
        // Any positive count from the usage query blocks deletion with an exception, and nothing
        // is removed.
        if (this.schoolyearCQuery.isUseSchoolyear(id) > 0) {
            throw new Exception("当前学年已被使用，不能删除！");
        }

        CfSchoolyearExample exp = new CfSchoolyearExample();
        CfSchoolyearExample.Criteria cri = exp.or();
        cri.andSchoolYearIDEqualTo(id);
        // Returns how many rows were deleted, 0 when the ID is unknown.
        return this.schoolyearMapper.deleteByExample(exp);
    }

}
