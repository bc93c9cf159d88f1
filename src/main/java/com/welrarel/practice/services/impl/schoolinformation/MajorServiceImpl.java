/*
 * Manages major records in the same pattern as colleges: paged listing, key lookup, save and
 * delete by ID. Each major stores the ID of its college, and listing can filter by that college's
 * ID or name. Saving rejects a name or code already used by a different major. It then chooses
 * insert or update by whether the supplied ID exists, and returns the mapper's affected-row count.
 */
package com.welrarel.practice.services.impl.schoolinformation;

import com.welrarel.practice.mapper.CfMajorMapper;
import com.welrarel.practice.mapper.cquery.MajorCQuery;
import com.welrarel.practice.model.CfMajor;
import com.welrarel.practice.model.CfMajorExample;
import com.welrarel.practice.services.service.schoolinformation.MajorService;
import com.welrarel.practice.vo.schoolinformation.MajorModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("MajorService")
public class MajorServiceImpl implements MajorService {

    @Autowired
    private MajorCQuery majorCQuery;

    @Autowired
    private CfMajorMapper majorMapper;

    @Override
    public PageInfo<MajorModel> getList(Integer page, Integer rows, String code, String name, String collegeID, String collegename) {
        // PageHelper pages only the next query on this thread, so nothing may run between this
        // call and getList.
        PageHelper.startPage(page, rows);
        List<MajorModel> dataList = this.majorCQuery.getList(null, code, name, collegeID, collegename);
        return new PageInfo<>(dataList);
    }

    @Override
    public CfMajor getById(String id) {
        return this.majorMapper.selectByPrimaryKey(id);
    }

    @Override
    public int save(MajorModel data, String userId) throws Exception {
        int result = 0;
        CfMajorExample exp = new CfMajorExample();
        CfMajorExample.Criteria cri = exp.or();
        // Excluding the major's own ID lets a major be re-saved under its own name and code. Only
        // another major holding them raises an error.
        cri.andMajorIDNotEqualTo(data.getMajorID());
        cri.andNameEqualTo(data.getName());
        if (this.majorMapper.selectByExample(exp).size() > 0) {
            throw new Exception("院系专业名称已存在");
        }

        CfMajorExample exp2 = new CfMajorExample();
        CfMajorExample.Criteria cri2 = exp2.or();
        cri2.andMajorIDNotEqualTo(data.getMajorID());
        cri2.andCodeEqualTo(data.getCode());
        if (this.majorMapper.selectByExample(exp2).size() > 0) {
            throw new Exception("院系专业代码已存在");
        }

        // An insert keeps the caller's ID. An update also moves the major to whatever college the
        // data names.
        CfMajor model = this.majorMapper.selectByPrimaryKey(data.getMajorID());
        if (model == null) {
            model = new CfMajor();

            model.setMajorID(data.getMajorID());
            model.setCollegeID(data.getCollegeID());
            model.setCode(data.getCode());
            model.setName(data.getName());
            model.setRecordStatus(data.getRecordStatus());
            model.setCreateBy(userId);
            model.setCreateTime(new Date());

            result = this.majorMapper.insert(model);
        } else {
            // Because the stored row was read first, its creator and creation time survive the
            // full-row write below.
            model.setCollegeID(data.getCollegeID());
            model.setCode(data.getCode());
            model.setName(data.getName());
            model.setRecordStatus(data.getRecordStatus());
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());

            result = this.majorMapper.updateByPrimaryKey(model);
        }

        return result;
    }

    @Override
    public int delete(String id) {
        CfMajorExample exp = new CfMajorExample();
        CfMajorExample.Criteria cri = exp.or();
        // Deletes by exact ID and returns the deleted count, 0 if nothing matched.
        cri.andMajorIDEqualTo(id);
        return this.majorMapper.deleteByExample(exp);
    }

}
