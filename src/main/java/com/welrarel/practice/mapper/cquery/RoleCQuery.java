/*
 * Declares the MyBatis mapper for roles and the users, function codes and data ranges linked to
 * each role. Each batch insert has a matching delete that takes a list of role IDs.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.system.FunctionCodeModel;
import com.welrarel.practice.vo.system.RoleFunctionCodeModel;
import com.welrarel.practice.vo.system.RoleModel;
import com.welrarel.practice.vo.user.UserInfoModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RoleCQuery {
    public List<RoleModel> selectRoleList(@Param("roleID") String roleID, @Param("name") String name, @Param("userTypeID") Integer userTypeID);

    public List<FunctionCodeModel> selectFunctionCodeList(@Param("roleID") String roleID, @Param("menuTopNo") String menuTopNo);

    /**
     * Every String in dataList is linked to the one roleID, so a single call covers only one role.
     */
    public Integer batchInsertRoleUser(@Param("dataList") List<String> dataList, @Param("roleID") String roleID);

    public Integer batchInsertRoleFunctionCode(@Param("dataList") List<RoleFunctionCodeModel> dataList, @Param("roleID") String roleID);

    /**
     * This takes the same List<RoleFunctionCodeModel> as batchInsertRoleFunctionCode, plus the
     * userID of the acting user.
     */
    public Integer batchInsertRoleDatarange(@Param("dataList") List<RoleFunctionCodeModel> dataList, @Param("roleID") String roleID,
                                            @Param("userID") String userID);

    /**
     * Each delete takes a list of role IDs, so several roles can be cleared in one call.
     */
    public Integer deleteRoleUser(@Param("roleIDList") List<String> roleIDList);

    public Integer deleteRoleFunctionCode(@Param("roleIDList") List<String> roleIDList);

    public Integer deleteRoleDatarange(@Param("roleIDList") List<String> roleIDList);

    public List<UserInfoModel> selectRoleUserList(@Param("roleID") String roleID, @Param("name") String name, @Param("loginID") String loginID);

    public List<UserInfoModel> selectUserForSettingList(@Param("userType") Integer userType, @Param("roleID") String roleID);

    /**
     * Unlike the other filters, role names arrive as a String array.
     */
    public List<UserInfoModel> selectRoleUserByRolename(@Param("rolenameList") String[] rolenameList);
}
