/*
 * Declares role management: paged role lists filtered by name and user type, a function-code tree
 * per role, saving a role with its users and function codes, adding, listing and removing role
 * users, and looking roles up by name.
 */
package com.welrarel.practice.services.service.system;

import com.welrarel.practice.model.SysRole;
import com.welrarel.practice.vo.system.FunctionCodeModel;
import com.welrarel.practice.vo.system.RoleFunctionCodeModel;
import com.welrarel.practice.vo.system.RoleModel;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface RoleService {

    //查询角色列表
    PageInfo<RoleModel> getList(Integer page, Integer rows, String name, Integer userTypeID);

    List<FunctionCodeModel> getFunctionCodeTreeList(String roleID, Integer userTypeID);

    RoleModel get(String id);

    //添加角色
    Integer save(RoleModel data,List<String> userIds,List<RoleFunctionCodeModel> items,String userID);

    Integer saveRoleUser(String roleId,List<String> userIds);

    PageInfo<UserInfoModel> getRoleUserList(Integer page,Integer rows,String roleID,String name,String loginID);

    //删除角色用户
    Integer deleteRoleUser(String roleId,List<String> userIds);

    /**
     * Removes whole roles by a list of IDs, while deleteRoleUser only detaches users from one
     * role.
     */
    Integer deleteRole(List<String> roleIds);

    List<UserInfoModel> getUserForSettingList(Integer userType, String roleID);

    //根据角色类别查询角色id
    SysRole getRoleIDByRoleName(String roleName);
    //给用户指定默认角色
    int addUserRole( String userID,String role) ;

    /**
     * Takes an array of role names and returns user models.
     */
    List<UserInfoModel> selectRoleUserByRolename(String[] rolenameList);
}
