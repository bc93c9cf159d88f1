/*
 * Manages practice bases together with their contacts, contracts and segment-management rows, all
 * linked by practice base ID, plus a login account for each base. Listing pages a filter query
 * through PracticeBaseCQuery, and the child getters each select by base ID. Saving runs in one
 * transaction. It inserts or updates the base and replaces each non-empty child list wholesale. It
 * then either updates the linked account, or creates one, gives it a role and writes its ID back
 * to the base. Deleting removes child rows before the base row, also inside one transaction.
 */
package com.welrarel.practice.services.impl.practicebase;

import com.welrarel.practice.mapper.CfPracticeBaseContactMapper;
import com.welrarel.practice.mapper.CfPracticeBaseContractMapper;
import com.welrarel.practice.mapper.CfPracticeBaseMapper;
import com.welrarel.practice.mapper.CfPracticeBaseSegmentManageMapper;
import com.welrarel.practice.mapper.CfPracticeBaseUsersMapper;
import com.welrarel.practice.mapper.SysUserMapper;
import com.welrarel.practice.mapper.cquery.PracticeBaseCQuery;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.CfPracticeBaseContact;
import com.welrarel.practice.model.CfPracticeBaseContactExample;
import com.welrarel.practice.model.CfPracticeBaseContract;
import com.welrarel.practice.model.CfPracticeBaseContractExample;
import com.welrarel.practice.model.CfPracticeBaseSegmentManage;
import com.welrarel.practice.model.CfPracticeBaseSegmentManageExample;
import com.welrarel.practice.model.CfPracticeBaseUsers;
import com.welrarel.practice.model.CfPracticeBaseUsersExample;
import com.welrarel.practice.model.SysUser;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practicebase.PracticebaseService;
import com.welrarel.practice.services.service.system.RoleService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.base.PracticeBaseModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("PracticebaseService")
public class PracticebaseServiceImpl implements PracticebaseService {
    @Autowired
    private PracticeBaseCQuery practiceBaseCQuery;
    @Autowired
    private CfPracticeBaseMapper practiceBaseMapper;
    @Autowired
    private CfPracticeBaseContactMapper baseContactMapper;
    @Autowired
    private CfPracticeBaseContractMapper baseContractMapper;
    @Autowired
    private CfPracticeBaseSegmentManageMapper baseSegmentManageMapper;
    @Autowired
	private StringUtils stringUtils;
    @Autowired
    private CfPracticeBaseUsersMapper baseUsersMapper;
    @Autowired
    private SysUserMapper sysUserMapper;
    @Autowired
    private RoleService roleService;
    @Autowired
    private UserService userService;
	@Override
	public PageInfo<PracticeBaseModel> getList(Integer page, Integer rows, String practiceBaseID, Integer recordStatus,
			Integer practiceBaseTypeID, Integer companyTypeID, String province, String city, String areaID,
			String name, String unifiedCreditCode) {
		// startPage binds to the next query on this thread, so nothing may run between it and the
		// CQuery call.
		PageHelper.startPage(page,rows);
		List<PracticeBaseModel> dataList = practiceBaseCQuery.getList(practiceBaseID,
				recordStatus,
				practiceBaseTypeID,
				companyTypeID,
				province,
				city,
				areaID,
				name,
				unifiedCreditCode
				);
		return new PageInfo<>(dataList);
	}

	/**
	 * Returns the base delete count, 0 when no base has this ID. The child deletes run first, and
	 * all of them roll back together if a later step throws.
	 */
	@Override
	@Transactional
	public int deletePracticebase(String practiceBaseID) {
		// 先删联系人和合同和顶岗实习
		CfPracticeBaseContactExample contactExample = new CfPracticeBaseContactExample();
		CfPracticeBaseContactExample.Criteria contact = contactExample.or();
		contact.andPracticeBaseIDEqualTo(practiceBaseID);
		baseContactMapper.deleteByExample(contactExample);
		
		CfPracticeBaseContractExample contractExample = new CfPracticeBaseContractExample();
		CfPracticeBaseContractExample.Criteria contrat =contractExample.or();
		contrat.andPracticeBaseIDEqualTo(practiceBaseID);
		baseContractMapper.deleteByExample(contractExample);
		
		CfPracticeBaseSegmentManageExample segmentManageExample = new CfPracticeBaseSegmentManageExample();
		CfPracticeBaseSegmentManageExample.Criteria segmentManage = segmentManageExample.or();
		segmentManage.andPracticeBaseIDEqualTo(practiceBaseID);
		baseSegmentManageMapper.deleteByExample(segmentManageExample);
		
		return practiceBaseMapper.deleteByPrimaryKey(practiceBaseID);
	}

	/**
	 * Returns the row count of the base insert or update only. Child and account writes don't
	 * affect it.
	 */
	@Override
	@Transactional
	public int savePracticebase(PracticeBaseModel model, List<CfPracticeBaseContact> contactList, List<CfPracticeBaseContract> contractList,List<CfPracticeBaseSegmentManage> segmentManageList, List<CfPracticeBaseUsers> userList, String userId) {
		CfPracticeBase dbData = practiceBaseMapper.selectByPrimaryKey(model.getPracticeBaseID());
		int result = 0;
		
		// A missing row means insert. Any ID supplied on the model is replaced by a new UUID,
		// status is set to 1 and validity to true, and the create fields are stamped with userId
		// and the current time.
		if(dbData == null) {
			model.setPracticeBaseID(UUID.randomUUID().toString());
			model.setRecordStatus(1);
			model.setCreateBy(userId);
			model.setIsValid(true);
			model.setCreateTime(new Date());
			
			
			result = practiceBaseMapper.insert(model);
		}else {

			// Only the update fields are stamped here. The rest of the row is written as supplied
			// on model.
			model.setUpdateBy(userId);;
			model.setUpdateTime(new Date());
			
			result = practiceBaseMapper.updateByPrimaryKey(model);
		}
		
		// A null or empty list leaves the stored contacts untouched, while a non-empty one
		// replaces them all. The base ID is read from model, so after an insert the children link
		// to the new UUID.
		if(contactList != null && contactList.size() > 0) {
		  CfPracticeBaseContactExample example = new CfPracticeBaseContactExample();
		  example.or().andPracticeBaseIDEqualTo(model.getPracticeBaseID());
		  baseContactMapper.deleteByExample(example);
		  
		  contactList.stream().forEach(x->{
			  x.setPracticeBaseID(model.getPracticeBaseID());
			  // Contacts always get new IDs, while contracts and segment rows below keep the IDs
			  // they arrive with.
			  x.setPracticeBaseContactID(UUID.randomUUID().toString());
			  // insertSelective leaves null fields out of the insert, so column defaults apply to
			  // them.
			  baseContactMapper.insertSelective(x);
		  });
		}
		// Same replace-when-non-empty rule as contacts, for contracts.
		if(contractList != null && contractList.size() > 0) {
			  CfPracticeBaseContractExample example = new CfPracticeBaseContractExample();
			  example.or().andPracticeBaseIDEqualTo(model.getPracticeBaseID());
			  baseContractMapper.deleteByExample(example);
			  
			  contractList.stream().forEach(x->{
				  x.setPracticeBaseID(model.getPracticeBaseID());
				  baseContractMapper.insertSelective(x);
			  });
			}
		// Same replace-when-non-empty rule, for segment-management rows.
		if(segmentManageList != null && segmentManageList.size() > 0) {
			  CfPracticeBaseSegmentManageExample example = new CfPracticeBaseSegmentManageExample();
			  example.or().andPracticeBaseIDEqualTo(model.getPracticeBaseID());
			  baseSegmentManageMapper.deleteByExample(example);
			  
			  segmentManageList.stream().forEach(x->{
				  x.setPracticeBaseID(model.getPracticeBaseID());
				  baseSegmentManageMapper.insertSelective(x);
			  });
			}
		// An exception from the account steps reaches the caller, and the whole save rolls back.
		// The existing account, if any, is updated when the base already has a userID, or when
		// loginID or userName is blank. Otherwise a new account is created.
		if((dbData !=null && !stringUtils.IsNullOrEmpty(dbData.getUserID())) || stringUtils.IsNullOrEmpty(model.loginID) || stringUtils.IsNullOrEmpty(model.userName)) {
			// With no userID on the model this branch does nothing, for example for a new base
			// saved without a loginID.
			if(!stringUtils.IsNullOrEmpty(model.getUserID())) userService.updateUser(model.getUserID(), model.userName,userId);
			
		}else {
		  // The new account gets the base's loginID and userName, the fixed argument 3, and userId
		  // as the acting user.
		  SysUser user =	userService.addUser(model.loginID, model.userName, 3, userId);
		  // When addUser returns null, the base stays saved with no linked account.
		  if(user != null) {
			  model.setUserID(user.getUserID());
			  // A second update stores the new user ID on the base row, which the write above made
			  // without it.
			  practiceBaseMapper.updateByPrimaryKey(model);
			  // The new account is given the role named by this fixed string.
			  roleService.addUserRole(user.getUserID(), "实习单位");
		  }
		}
		
		return result;
	}

	/**
	 * Returns every segment-management row for the base, with no paging.
	 */
	@Override
	public List<CfPracticeBaseSegmentManage> getSegmentManageList(String practiceBaseID) {
		CfPracticeBaseSegmentManageExample example = new CfPracticeBaseSegmentManageExample();
		example.or().andPracticeBaseIDEqualTo(practiceBaseID);
		return baseSegmentManageMapper.selectByExample(example);
	}

	/**
	 * Returns every contract row linked to the base ID.
	 */
	@Override
	public List<CfPracticeBaseContract> getBaseContractList(String practiceBaseID) {
		CfPracticeBaseContractExample example = new CfPracticeBaseContractExample();
		example.or().andPracticeBaseIDEqualTo(practiceBaseID);
		return baseContractMapper.selectByExample(example);
	}

	/**
	 * Returns every contact row linked to the base ID.
	 */
	@Override
	public List<CfPracticeBaseContact> getBaseContactList(String practiceBaseID) {
		CfPracticeBaseContactExample example = new CfPracticeBaseContactExample();
		example.or().andPracticeBaseIDEqualTo(practiceBaseID);
		return baseContactMapper.selectByExample(example);
	}

	/**
	 * Returns every base-user row linked to the base ID.
	 */
	@Override
	public List<CfPracticeBaseUsers> geBaseUserList(String practiceBaseID) {
		CfPracticeBaseUsersExample example = new CfPracticeBaseUsersExample();
		example.or().andPracticeBaseIDEqualTo(practiceBaseID);
		return baseUsersMapper.selectByExample(example);
	}

}
