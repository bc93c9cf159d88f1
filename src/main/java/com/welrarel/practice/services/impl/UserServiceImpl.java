/*
 * Manages system users: their per-menu data scope, paged listing, lookups, creation, edits, and
 * bulk creation of student accounts from tasks. Most reads go through the custom query
 * sysUserCQuery; single-row reads and writes use the generated SysUserMapper and the
 * user-to-college/major/grade/class link mappers. Users created here get a UUID or given ID,
 * record status 1 and defaultPassword, and bulk-created students also get the student role and are
 * linked back to their student records.
 */
package com.welrarel.practice.services.impl;

import com.welrarel.practice.enums.DataRangeEnum;
import com.welrarel.practice.mapper.SysUserCQuery;
import com.welrarel.practice.mapper.SysUserCfCollegeMapper;
import com.welrarel.practice.mapper.SysUserCfMajorClassMapper;
import com.welrarel.practice.mapper.SysUserCfMajorGradeMapper;
import com.welrarel.practice.mapper.SysUserCfMajorMapper;
import com.welrarel.practice.mapper.SysUserMapper;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.model.SysRole;
import com.welrarel.practice.model.SysUser;
import com.welrarel.practice.model.SysUserCfCollege;
import com.welrarel.practice.model.SysUserCfCollegeExample;
import com.welrarel.practice.model.SysUserCfMajor;
import com.welrarel.practice.model.SysUserCfMajorClass;
import com.welrarel.practice.model.SysUserCfMajorClassExample;
import com.welrarel.practice.model.SysUserCfMajorExample;
import com.welrarel.practice.model.SysUserCfMajorGrade;
import com.welrarel.practice.model.SysUserCfMajorGradeExample;
import com.welrarel.practice.model.SysUserSysRoleKey;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.vo.user.DataRange;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserServiceImpl implements UserService {
    @Autowired
    SysUserCQuery sysUserCQuery;
    @Autowired
    SysUserMapper sysUserMapper;

    @Autowired
    SysUserCfCollegeMapper sysUserCfCollegeMapper;

    @Autowired
    SysUserCfMajorMapper sysUserCfMajorMapper;

    @Autowired
    SysUserCfMajorGradeMapper sysUserCfMajorGradeMapper;

    @Autowired
    SysUserCfMajorClassMapper sysUserCfMajorClassMapper;

    @Autowired
    private DateUtils dateUtils;

    /**
     * Stored as the password of every user created by addUser and generateUserByTask.
     */
    private String defaultPassword = "023E0E88C091C9F137E1D872B4F7237A";
    private String studentRoleID = "8e814c6d-b40b-11ed-be3c-7085c2a9999e";//学生角色
    private Integer studentUserTypeID = 2;//学生用户类型

    @Override
    public List<SysRole> getUserRole(String userID) {
        return null;
    }

    /**
     * 取用户数据权限范围
     *
     * @param userID 用户ID
     * @return
     */
    @Override
    public List<DataRange> getUserDataRange(String userID) {
        // All five lists are fetched up front on every call, whichever ranges the menus end up
        // using.
        List<HashMap<String, Object>> dataRangeList = sysUserCQuery.selectUserDataRange(userID);
        List<String> userCollegeList = sysUserCQuery.selectUserCollege(userID);
        List<String> userMajorList = sysUserCQuery.selectUserMajor(userID);
        List<String> userMajorGradeList = sysUserCQuery.selectUserMajorGrade(userID);
        List<String> userMajorClassList = sysUserCQuery.selectUserMajorClass(userID);

        List<DataRange> result = new ArrayList<>();

        //dataRangeList转MenuNo分组 [{}]
        Map<String, List<HashMap<String, Object>>> menuGrouping = dataRangeList.stream().collect(Collectors.groupingBy(x -> x.get("MenuNo").toString()));
        //遍历
        for (String key : menuGrouping.keySet()) {
            // Rows are grouped by MenuNo, and one menu may have rows from several roles. Only rows
            // with the smallest OrderNo (the highest role, per the comment) become DataRange
            // entries. For example, OrderNo 1 with range COLLEGE and OrderNo 3 with range SELF on
            // the same menu yield only the COLLEGE entry.
            List<HashMap<String, Object>> valueList = menuGrouping.get(key);
            //排序
            valueList.sort(Comparator.comparing(x -> ((Long) x.get("OrderNo")).intValue()));
            //取最高角色权限调整
            int minOrderNo = valueList.stream().map(x -> ((Long) x.get("OrderNo")).intValue()).min(Integer::compareTo).orElse(0);
            // Every row tied at the minimum OrderNo adds its own entry, so one menu can yield
            // several DataRange objects.
            for (HashMap<String, Object> value : valueList) {
                if (((Long) value.get("OrderNo")).intValue() == minOrderNo) {
                    // The query must return OrderNo as a Long and DataRangeID as an Integer, or
                    // these casts throw ClassCastException.
                    int dataRangeID = (int) value.get("DataRangeID");
                    DataRange menuDatarange = new DataRange();
                    menuDatarange.setMenuNo(key);
                    menuDatarange.setRange(dataRangeID);
                    // The range decides which ID list is attached: the user's college, major,
                    // grade or class IDs, or just the user's own ID for SELF; any other range
                    // leaves the list unset.
                    switch (dataRangeID) {
                        case DataRangeEnum.COLLEGE:
                            menuDatarange.setRangeIDList(userCollegeList);
                            break;
                        case DataRangeEnum.MAJOR:
                            menuDatarange.setRangeIDList(userMajorList);
                            break;
                        case DataRangeEnum.MAJORGRADE:
                            menuDatarange.setRangeIDList(userMajorGradeList);
                            break;
                        case DataRangeEnum.MAJORCLASS:
                            menuDatarange.setRangeIDList(userMajorClassList);
                            break;
                        case DataRangeEnum.SELF:
                            // List.of builds an immutable one-element list.
                            menuDatarange.setRangeIDList(List.of(userID));
                            break;
                        default:
                            break;
                    }
                    result.add(menuDatarange);
                }
            }
        }

        return result;
    }

    /**
     * This getter and the three after it each filter one link table by user ID through its
     * generated mapper and map the rows to the linked IDs; a user with no links gets an empty
     * list.
     */
    @Override
    public List<String> getUserCollege(String userID) {
        SysUserCfCollegeExample exp = new SysUserCfCollegeExample();
        exp.or().andUserIDEqualTo(userID);
        List<SysUserCfCollege> userCollegeList = sysUserCfCollegeMapper.selectByExample(exp);
        return userCollegeList.stream().map(SysUserCfCollege::getCollegeID).collect(Collectors.toList());
    }

    @Override
    public List<String> getUserMajor(String userID) {
        SysUserCfMajorExample exp = new SysUserCfMajorExample();
        exp.or().andUserIDEqualTo(userID);
        List<SysUserCfMajor> userMajorList = sysUserCfMajorMapper.selectByExample(exp);
        return userMajorList.stream().map(SysUserCfMajor::getMajorID).collect(Collectors.toList());
    }

    @Override
    public List<String> getUserMajorGrade(String userID) {
        SysUserCfMajorGradeExample exp = new SysUserCfMajorGradeExample();
        exp.or().andUserIDEqualTo(userID);
        List<SysUserCfMajorGrade> userMajorGradeList = sysUserCfMajorGradeMapper.selectByExample(exp);
        return userMajorGradeList.stream().map(SysUserCfMajorGrade::getMajorGradeID).collect(Collectors.toList());
    }

    @Override
    public List<String> getUserMajorClass(String userID) {
        SysUserCfMajorClassExample exp = new SysUserCfMajorClassExample();
        exp.or().andUserIDEqualTo(userID);
        List<SysUserCfMajorClass> userMajorClassList = sysUserCfMajorClassMapper.selectByExample(exp);
        return userMajorClassList.stream().map(SysUserCfMajorClass::getMajorClassID).collect(Collectors.toList());
    }

    /**
     * 分页查询用户列表
     *
     * @param page
     * @param rows
     * @param username
     * @param loginid
     * @param sex
     * @param recordStatu
     * @param userType
     * @return
     */
    @Override
    public PageInfo<HashMap<String, Object>> getUserList(int page, int rows, String username, String loginid, Integer sex, Integer recordStatu, Integer userType) {
        // startPage must come right before the query it pages; PageInfo takes the total and page
        // numbers from the returned list.
        PageHelper.startPage(page, rows);
        List<HashMap<String, Object>> list = sysUserCQuery.selectUserList(username, loginid, sex, recordStatu, userType);
        return new PageInfo<>(list);
    }

    @Override
    public int updateUserStatu(String userId, Integer statu) {
        // The row must exist. updateByPrimaryKey writes every column of the loaded row, so only
        // the record status actually changes.
        SysUser user = sysUserMapper.selectByPrimaryKey(userId);
        user.setRecordStatus(statu);
        return sysUserMapper.updateByPrimaryKey(user);
    }

    @Override
    public UserInfoModel getUserInfo(String userId) {
        return sysUserCQuery.selectUserInfo(userId);
    }

    @Override
    public SysUser getIsCacheUserInfobyId(String userId) {
        // An unknown ID gives a placeholder with an empty name and ID rather than null.
        SysUser user = sysUserMapper.selectByPrimaryKey(userId);
        if (user == null) {
            user = new SysUser();
            user.setName("");
            user.setUserID("");
        }
        return user;
    }

    /**
     * 获取当前用户学生ID
     *
     * @param userID 用户ID
     * @return
     */
    @Override
    public String getUserStudentID(String userID) {
        // selectUserInfo must return a row for this user, since its studentID field is read
        // directly.
        return sysUserCQuery.selectUserInfo(userID).studentID;
    }

    /**
     * 生成登录ID
     *
     * @return
     */
    @Override
    public String getRandomLoginID() {
        // Draws candidates until selectUserByLoginID finds no user with that ID, then returns that
        // candidate.
        String loginID = randomLoginID();
        Integer count = 1;
        while (count <= 3) {
            count--;
            if (sysUserCQuery.selectUserByLoginID(loginID).size() <= 0)
                break;
            loginID = randomLoginID();
        }
        return loginID;
    }

    private String randomLoginID() {
        // Today's date as yyyyMMdd followed by the first four characters of a random UUID: twelve
        // characters in all, so IDs from the same day differ only in the last four.
        return dateUtils.dateToStrFormat(new Date(),"yyyyMMdd") + UUID.randomUUID().toString().substring(0, 4);
    }

    /**
     * 添加用户
     *
     * @param loginID
     * @param userName
     * @param userTypeID
     * @param createBy
     * @return
     */
    @Override
    public SysUser addUser(String loginID, String userName, Integer userTypeID, String createBy) {
        // A login ID already in use makes this return null with nothing inserted, so callers must
        // check for null.
        if (sysUserCQuery.selectUserByLoginID(loginID).size() > 0)
            return null;
        SysUser user = new SysUser();
        user.setUserID(UUID.randomUUID().toString());
        user.setLoginID(loginID);
        user.setName(userName);
        user.setUserTypeID(userTypeID);
        user.setRecordStatus(1);
        user.setCreateBy(createBy);
        user.setCreateTime(new Date());
        user.setPassword(defaultPassword);
        sysUserMapper.insert(user);
        return user;
    }


    @Override
    public Integer updateUser(String userID, String userName, String updateBy) {
        // Loads the full row and writes it all back, so the user must exist; only the name and
        // update fields change.
        SysUser user = sysUserMapper.selectByPrimaryKey(userID);
        user.setName(userName);
        user.setUpdateBy(updateBy);
        user.setUpdateTime(new Date());
        return sysUserMapper.updateByPrimaryKey(user);
    }

    @Override
    public Integer updatePassword(String userID, String newPassword, String updateBy) {
        SysUser user = sysUserMapper.selectByPrimaryKey(userID);
        // The new password is stored exactly as passed in; nothing is transformed here.
        user.setPassword(newPassword);
        user.setUpdateBy(updateBy);
        user.setUpdateTime(new Date());
        return sysUserMapper.updateByPrimaryKey(user);
    }

    /**
     * 生成用户
     *
     * @param taskIDList
     * @param userID
     * @return
     */
    @Override
    public Integer generateUserByTask(List<String> taskIDList, String userID) {
        Integer result = 0;
        // A null or empty task list returns 0 without any query.
        if (taskIDList != null && taskIDList.size() > 0) {
            // Each returned student row already carries a userID, and the user insert, the role
            // links and the student update all use that same ID, so the three batches stay
            // consistent.
            List<CfStudent> userList = sysUserCQuery.selectGenerateUserByTask(taskIDList);
            if (userList.size() > 0) {
                // The result counts only inserted users; the counts from the role and student
                // batches are not returned.
                result = sysUserCQuery.insertUser(userList.stream().map(it -> {
                    SysUser user = new SysUser();
                    user.setUserID(it.getUserID());
                    user.setUserTypeID(studentUserTypeID);
                    user.setLoginID(it.getCode());
                    // The login ID is the student's code, and the password starts as the shared
                    // default.
                    user.setPassword(defaultPassword);
                    user.setName(it.getName());
                    user.setRecordStatus(1);
                    user.setCreateBy(userID);
                    user.setCreateTime(new Date());
                    return user;
                }).collect(Collectors.toList()));
                //批量插入用户权限
                sysUserCQuery.insertUserRole(userList.stream().map(it -> {
                    SysUserSysRoleKey userRole = new SysUserSysRoleKey();
                    userRole.setUserID(it.getUserID());
                    userRole.setRoleID(studentRoleID);
                    return userRole;
                }).collect(Collectors.toList()));
                //修改学生信息表登入用户ID
                sysUserCQuery.batchUpdateStudentUserID(userList.stream().map(it -> {
                    CfStudent cfStudent = new CfStudent();
                    cfStudent.setStudentID(it.getStudentID());
                    cfStudent.setUserID(it.getUserID());
                    return cfStudent;
                }).collect(Collectors.toList()), userID);
            }
            return result;
        } else {
            return result;
        }
    }


    @Override
    public List<SysMenu> getUserShortcutMenuList(String userID) {
        // Delegates to the custom query, which returns the user's shortcut menus.
        return sysUserCQuery.selectUserShortcutMenuList(userID);
    }
}
