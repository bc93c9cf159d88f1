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
    PageInfo<RoleModel> getList(Integer pageNum, Integer pageSize, String keywords, Integer state);

    List<FunctionCodeModel> getFunctionCodeTreeList(String userId, Integer shareType);

    RoleModel get(String id);

    //添加角色
    Integer save(RoleModel workGroup,List<String> userIds,List<RoleFunctionCodeModel> functionCodeModels,String userId);

    Integer saveRoleUser(String roleId,List<String> userIds);

    PageInfo<UserInfoModel> getRoleUserList(Integer pageNum,Integer pageSize,String roleId,String keywords,String keywordsType);

    //删除角色用户
    Integer deleteRoleUser(String roleId,List<String> userIds);

    Integer deleteRole(List<String> roleIds);

    List<UserInfoModel> getUserForSettingList(Integer pageSize, String keywords);

    //根据角色类别查询角色id
    SysRole getRoleIDByRoleName(String roleName);
    //给用户指定默认角色
    int addUserRole( String userid,String roleid) ;

    List<UserInfoModel> selectRoleUserByRolename(String[] roleName);
}
