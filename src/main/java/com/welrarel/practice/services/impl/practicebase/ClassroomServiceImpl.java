/*
 * Reads and writes classroom records and the device rows linked to each classroom by classroom ID.
 * Listing runs a paged filter query through ClassroomCQuery, and a single lookup reuses that query
 * with only the ID set. Saving writes the classroom row first. Only when that write affects one
 * row does it delete the classroom's devices and insert new ones built from the model's device
 * maps. Deleting removes devices before classrooms for the same ID list.
 */
package com.welrarel.practice.services.impl.practicebase;

import com.welrarel.practice.mapper.CfClassroomMapper;
import com.welrarel.practice.mapper.CfDeviceMapper;
import com.welrarel.practice.mapper.cquery.ClassroomCQuery;
import com.welrarel.practice.model.CfClassroom;
import com.welrarel.practice.model.CfClassroomExample;
import com.welrarel.practice.model.CfDevice;
import com.welrarel.practice.model.CfDeviceExample;
import com.welrarel.practice.services.service.practicebase.ClassroomService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practicebase.ClassroomModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("ClassroomService")
public class ClassroomServiceImpl implements ClassroomService {
	@Autowired
    private ClassroomCQuery classroomCQuery;
	@Autowired
	private CfClassroomMapper cfClassroomMapper;
	@Autowired
    private CfDeviceMapper cfDeviceMapper;
	@Autowired
	private StringUtils stringUtils;
	@Override
	public PageInfo<CfClassroom> getList(Integer page, Integer rows, String classroomID, String name, String building,
			String no, Integer capacity, String inCharge, String inChargeTel, String remark) {
		// PageHelper applies the page and size to the next query run on this thread, so the CQuery
		// call must follow directly. PageInfo then reads the total count from the returned page
		// list.
		PageHelper.startPage(page, rows);
		List<ClassroomModel> dataList = classroomCQuery.getList(classroomID,
				name,
				building,
				no,
				capacity,
				inCharge,
				inChargeTel,
				remark
				);
		return new PageInfo(dataList);
	}
	@Override
	public ClassroomModel getClassroom(String classroomID) {
		// A null or empty ID returns null without running any query.
		if(stringUtils.IsNullOrEmpty(classroomID)) {
			return null;
		}
			// Only the ID filter is set. If several rows match, the first in query order is
			// returned, and no match gives null.
			return classroomCQuery.getList(classroomID, null, null,
						null,null,null, null, null).stream().findFirst().orElse(null);
	
	}
	@Override
	public List<CfDevice> getDeviceList(String classroomID) {
		// Returns a new empty list rather than null, so callers can iterate without a check.
		if(stringUtils.IsNullOrEmpty(classroomID)) {
			return new ArrayList<CfDevice>();
		}
		CfDeviceExample example=new CfDeviceExample();
		example.or().andClassroomIDEqualTo(classroomID);
		return cfDeviceMapper.selectByExample(example);
	
	}
	/**
	 * Returns the affected-row count of the classroom write, 1 on success. Device writes don't
	 * change it.
	 */
	@Override
	public int save(ClassroomModel data,String userId) {
		// Whether this inserts or updates depends only on whether a row exists for data's ID. The
		// userId parameter is used only for the device lookup below.
		CfClassroom dbData=  cfClassroomMapper.selectByPrimaryKey(data.getClassroomID());
		int result = 0;
		CfDeviceExample exp=new CfDeviceExample();
        CfDeviceExample.Criteria cri= exp.or();
        cri.andClassroomIDEqualTo(userId);
        // This is the first device linked to the userId parameter, read before the classroom
        // row is written.
        CfDevice dbdev=cfDeviceMapper.selectByExample(exp).stream().findFirst().orElse(null);
		// Both branches build a new CfClassroom from the same nine fields of data. The loaded row
		// only decides between insert and update.
		if(dbData==null) {
			dbData=new CfClassroom();
			
			dbData.setClassroomID(data.getClassroomID());
			dbData.setName(data.getName());
			dbData.setBuilding(data.getBuilding());
			dbData.setNo(data.getNo());
			dbData.setPractice(data.getPractice());
			dbData.setCapacity(data.getCapacity());
			dbData.setInCharge(data.getInCharge());
			dbData.setInChargeTel(data.getInChargeTel());
			dbData.setRemark(data.getRemark());
			
			result = cfClassroomMapper.insert(dbData);
		}else {
			dbData=new CfClassroom();
			
			dbData.setClassroomID(data.getClassroomID());
			dbData.setName(data.getName());
			dbData.setBuilding(data.getBuilding());
			dbData.setNo(data.getNo());
			dbData.setPractice(data.getPractice());
			dbData.setCapacity(data.getCapacity());
			dbData.setInCharge(data.getInCharge());
			dbData.setInChargeTel(data.getInChargeTel());
			dbData.setRemark(data.getRemark());
			
			// The update writes every column, large text columns included, so a null field in data
			// is stored as null.
			result = cfClassroomMapper.updateByPrimaryKeyWithBLOBs(dbData);
		}
		// Devices are written only when exactly one classroom row was written. A zero-row update
		// leaves the existing devices in place.
		if(result==1) {
			//存储设备信息
			if (dbdev!=null){
				CfDeviceExample old=new CfDeviceExample();
				old.or().andClassroomIDEqualTo(data.getClassroomID());
				cfDeviceMapper.deleteByExample(old);
				data.getDevice().stream().forEach(x->{
					CfDevice device=new CfDevice();
					// Every save gives each device a new random ID, so device IDs don't survive a
					// save.
					device.setDeviceID(UUID.randomUUID().toString());
					device.setClassroomID(data.getClassroomID());
					device.setName(x.get("name").toString());
					device.setTypeName(x.get("typeName").toString());
					// Each map needs name, typeName and qty keys. A missing key throws
					// NullPointerException on toString, and a qty such as 2.5 throws
					// NumberFormatException.
					device.setQty(Integer.parseInt(x.get("qty").toString()));
					cfDeviceMapper.insert(device);
				});
			}else {
				//删除原先表里面为此教室的id数据，在重新插入
				CfDeviceExample example=new CfDeviceExample();
				CfDeviceExample.Criteria cq= example.or();
				cq.andClassroomIDEqualTo(data.getClassroomID());
				cfDeviceMapper.deleteByExample(example);
				data.getDevice().stream().forEach(x->{
					CfDevice device=new CfDevice();
					device.setDeviceID(UUID.randomUUID().toString());
					device.setClassroomID(data.getClassroomID());
					device.setName(x.get("name").toString());
					device.setTypeName(x.get("typeName").toString());
					device.setQty(Integer.parseInt(x.get("qty").toString()));
					cfDeviceMapper.insert(device);
				});
			}
		}
		return result;
	}
	/**
	 * Returns the number of classroom rows removed. Devices go first, so none are left pointing at
	 * a deleted classroom ID.
	 */
	@Override
	public int delete(List<String> idList) {
		CfDeviceExample deviceExample=new CfDeviceExample();
	   	CfDeviceExample.Criteria cfc= deviceExample.or();
	   	cfc.andClassroomIDIn(idList);
	   	cfDeviceMapper.deleteByExample(deviceExample);
	   	
	   	CfClassroomExample classroomExample=new CfClassroomExample();
	   	CfClassroomExample.Criteria de = classroomExample.or();
	   	de.andClassroomIDIn(idList);
	   	
	   	return  cfClassroomMapper.deleteByExample(classroomExample);
	}
	
}
