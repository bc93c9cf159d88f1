/*
 * Lists areas one level at a time. A null parent ID selects rows whose parent is null (the top
 * level, provinces per the doc comment); any other value selects the direct children of that
 * parent.
 */
package com.welrarel.practice.services.impl;

import com.welrarel.practice.mapper.SysAreaMapper;
import com.welrarel.practice.model.SysArea;
import com.welrarel.practice.model.SysAreaExample;
import com.welrarel.practice.services.service.AreaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("AreaService")
public class AreaServiceImpl implements AreaService {

    @Autowired
    SysAreaMapper sysAreaMapper;
    /**
     * 查询省市区数据
     * @param parentAreaID  父级ID空查询省
     * @return  指定父级下的区域集合
     */
    @Override
    public List<SysArea> getSysAreaList(String parentAreaID){
        SysAreaExample example=new SysAreaExample();
        // The two criteria are exclusive, so each call runs a single query for exactly one level.
        if (parentAreaID==null)
            example.or().andParentAreaIDIsNull();
        else
        example.or().andParentAreaIDEqualTo(parentAreaID);
        return sysAreaMapper.selectByExample(example);
    }


}
