/*
 * Manages college records: paged listing through a custom query, lookup by key, save with
 * uniqueness checks, and delete by ID. Listing relies on PageHelper paging the next query run on
 * the same thread. Saving first rejects a name or code already used by a different college. It
 * then inserts or updates, depending on whether the caller-supplied ID already exists.
 */
package com.welrarel.practice.services.impl.schoolinformation;

import com.welrarel.practice.mapper.CfCollegeMapper;
import com.welrarel.practice.mapper.cquery.CollegeCQuery;
import com.welrarel.practice.model.CfCollege;
import com.welrarel.practice.model.CfCollegeExample;
import com.welrarel.practice.services.service.schoolinformation.CollegeService;
import com.welrarel.practice.vo.schoolinformation.CollegeModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("DepartmentService")
public class CollegeServiceImpl implements CollegeService {

    @Autowired
    private CollegeCQuery collegeCQuery;

    @Autowired
    private CfCollegeMapper collegeMapper;

    @Override
    public PageInfo<CollegeModel> getList(Integer page, Integer rows, String code, String name) {
        // startPage affects only the next query on this thread, so nothing may run between it and
        // getList.
        PageHelper.startPage(page, rows);
        List<CollegeModel> dataList = this.collegeCQuery.getList(null, code, name);
        // PageInfo wraps the paged list together with its total count and page numbers.
        return new PageInfo<>(dataList);
    }

    @Override
    public CfCollege getById(String id) {
        return this.collegeMapper.selectByPrimaryKey(id);
    }

    @Override
    public int save(CollegeModel data, String userId) throws Exception {
        int result = 0;
        CfCollegeExample exp = new CfCollegeExample();
        // Both conditions sit in one criteria, so they are ANDed: a row with another ID and the
        // same name. For example, re-saving college A under its current name finds only A itself,
        // which the ID condition excludes, so the check passes.
        CfCollegeExample.Criteria cri = exp.or();
        cri.andCollegeIDNotEqualTo(data.getCollegeID());
        cri.andNameEqualTo(data.getName());
        if (this.collegeMapper.selectByExample(exp).size() > 0) {
            throw new Exception("院系所名称已存在");
        }

        CfCollegeExample exp2 = new CfCollegeExample();
        CfCollegeExample.Criteria cri2 = exp2.or();
        cri2.andCollegeIDNotEqualTo(data.getCollegeID());
        cri2.andCodeEqualTo(data.getCode());
        if (this.collegeMapper.selectByExample(exp2).size() > 0) {
            throw new Exception("院系所代码已存在");
        }

        // The ID comes from the caller: a missing row means insert, an existing one means update,
        // and the result is the mapper's affected-row count.
        CfCollege model = this.collegeMapper.selectByPrimaryKey(data.getCollegeID());
        if (model == null) {
            model = new CfCollege();

            model.setCollegeID(data.getCollegeID());
            model.setCode(data.getCode());
            model.setName(data.getName());
            model.setRecordStatus(data.getRecordStatus());
            model.setCreateBy(userId);
            model.setCreateTime(new Date());

            result = this.collegeMapper.insert(model);
        } else {
            // The loaded row is changed in place, so its creator and creation time keep their
            // stored values when it is written back.
            model.setCode(data.getCode());
            model.setName(data.getName());
            model.setRecordStatus(data.getRecordStatus());
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());

            result = this.collegeMapper.updateByPrimaryKey(model);
        }

        return result;
    }

    @Override
    public int delete(String id) {
        CfCollegeExample exp = new CfCollegeExample();
        CfCollegeExample.Criteria cri = exp.or();
        // Returns the number of deleted rows, 0 when no college has this ID.
        cri.andCollegeIDEqualTo(id);
        return this.collegeMapper.deleteByExample(exp);
    }

}
