package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.model.SysUser;
import com.welrarel.practice.model.SysUserSysRoleKey;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.welrarel.practice.vo.user.UserModel;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SysUserCQuery {

    /**
     * 根据账号查询用户
     *
     * @param account  账号
     * @param password 密码
     * @return
     */
    UserModel selectUserByAccount(@Param("account") String account, @Param("password") String password);

    /**
     * 获取用户数据范围
     *
     * @param id
     * @return
     */
    List<HashMap<String, Object>> selectUserDataRange(@Param("userID") String id);

    /**
     * 用户列表
     *
     * @param name     姓名
     * @param loginid  工号
     * @param sex      性别
     * @param recordStatus 状态
     * @param userTypeID 用户类型
     * @return
     */
    List<HashMap<String, Object>> selectUserList(String name, String loginid, Integer sex, Integer recordStatus, Integer userTypeID);

    /**
     * 查询用户基本信息
     *
     * @param id 用户id
     * @return
     */
    UserInfoModel selectUserInfo(@Param("userId") String id);

    /**
     * 我的功能菜单列表
     *
     * @param id
     * @return
     */
    List<SysMenu> selectUserMenuList(@Param("userID") String id);

    /**
     * 根据登录工号获取用户信息
     *
     * @param loginid 登录工号
     * @return
     */
    List<String> selectUserByLoginID(@Param("loginID") String loginid);

    /**
     * 用户对应学院列表
     *
     * @param id
     * @return
     */
    List<String> selectUserCollege(@Param("userID") String id);

    /**
     * 用户对应专业列表
     *
     * @param id 用户id
     * @return
     */
    List<String> selectUserMajor(@Param("userID") String id);

    /**
     * 用户对应年级列表
     *
     * @param id 用户id
     * @return
     */
    List<String> selectUserMajorGrade(@Param("userID") String id);

    /**
     * 用户对应班级列表
     *
     * @param id 用户id
     * @return
     */
    List<String> selectUserMajorClass(@Param("userID") String id);

    /**
     * 根据生成任务的id获取关联的学生
     *
     * @param taskIDList 生成任务的id
     * @return
     */
    List<CfStudent> selectGenerateUserByTask(@Param("taskIDList") List<String> taskIDList);

    /**
     * 批量新增用户
     *
     * @param dataList 新增用户的列表
     * @return
     */
    Integer insertUser(@Param("dataList") List<SysUser> dataList);

    /**
     * 批量新增用户角色关系
     *
     * @param dataList 新增用户角色的关系
     * @return
     */
    Integer insertUserRole(@Param("dataList") List<SysUserSysRoleKey> dataList);

    /**
     * 批量更新学生的生成状态
     *
     * @param dataList 批量更新学生的生成状态的数据
     * @return
     */
    Integer batchUpdateStudentUserID(@Param("dataList") List<CfStudent> dataList, String updateBy);

    /**
     * 查询用户常用菜单
     *
     * @param userID 用户id
     * @return
     */
    List<SysMenu> selectUserShortcutMenuList(@Param("userID") String userID);
}
