/*
 * Manages roles: paged lists, a permission tree per user type, saving a role with its menu and
 * button grants and its users, and deleting roles along with the rows that point to them. Grants
 * go through RoleCQuery batch statements, and user–role links through SysUserSysRoleMapper. Writes
 * that span several tables run under @Transactional, so they commit or roll back together.
 */
package com.welrarel.practice.services.impl.system;

import com.welrarel.practice.mapper.SysRoleMapper;
import com.welrarel.practice.mapper.SysRoleSysMenuShortcutMapper;
import com.welrarel.practice.mapper.SysUserSysRoleMapper;
import com.welrarel.practice.mapper.cquery.RoleCQuery;
import com.welrarel.practice.model.SysRole;
import com.welrarel.practice.model.SysRoleExample;
import com.welrarel.practice.model.SysRoleSysMenuShortcutExample;
import com.welrarel.practice.model.SysUserSysRoleExample;
import com.welrarel.practice.model.SysUserSysRoleKey;
import com.welrarel.practice.services.service.system.RoleService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.system.FunctionCodeModel;
import com.welrarel.practice.vo.system.RoleFunctionCodeModel;
import com.welrarel.practice.vo.system.RoleModel;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("RoleService")
public class RoleServiceImpl implements RoleService {
    @Autowired
    private RoleCQuery roleCQuery;
    @Autowired
    private SysRoleMapper sysRoleMapper;
    @Autowired
    private SysUserSysRoleMapper sysUserSysRoleMapper;
    @Autowired
    private SysRoleSysMenuShortcutMapper sysRoleSysMenuShortcutMapper;
    @Autowired
    private StringUtils stringUtils;

    @Override
    public PageInfo<RoleModel> getList(Integer page, Integer rows, String name, Integer userTypeID) {
        // startPage must come right before selectRoleList, because PageHelper pages the next query
        // on this thread. The null id lists every role matching name and type.
        PageHelper.startPage(page, rows);
        return new PageInfo<>(roleCQuery.selectRoleList(null, name, userTypeID));
    }

    /**
     * The menus and buttons of one user type (1 school T01, 2 student S01, 3 practice base E01) as a
     * tree, each marked with the role's grant.
     */
    @Override
    public List<FunctionCodeModel> getFunctionCodeTreeList(String roleID, Integer userTypeID) {
        // Example: userTypeID 2 gives "S01", and the rows whose parent code is "S01" come back as
        // the top level. Null or any other type gives "", which returns the rows whose parent is
        // "" or else an empty list.
        String menuTopNo = userTypeID == null ? "" : userTypeID == 1 ? "T01" : userTypeID == 2 ? "S01" : userTypeID == 3 ? "E01" : "";
        List<FunctionCodeModel> list = roleCQuery.selectFunctionCodeList(roleID, menuTopNo);
        Map<String, List<FunctionCodeModel>> byParent = list.stream()
                .filter(x -> x.getParentFunctionCode() != null)
                .collect(Collectors.groupingBy(FunctionCodeModel::getParentFunctionCode));
        // Each row gets its child list, or null when it has none. Rows whose parent chain never
        // reaches menuTopNo stay out of the result.
        list.forEach(x -> x.setChildren(byParent.get(x.getFunctionCode())));
        return byParent.getOrDefault(menuTopNo, new ArrayList<>());
    }

    @Override
    public RoleModel get(String id) {
        // Reuses the list query filtered by id and returns the first row, or null when the id is
        // empty or nothing matches.
        if (stringUtils.IsNullOrEmpty(id)) {
            return null;
        }
        List<RoleModel> list = roleCQuery.selectRoleList(id, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    @Transactional
    public Integer save(RoleModel data, List<String> userIds, List<RoleFunctionCodeModel> items, String userID) {
        // A role found by the sent id is updated in place. Otherwise a new role with that id is
        // built and stamped with its creator and creation time.
        SysRole role = sysRoleMapper.selectByPrimaryKey(data.getRoleID());
        boolean isNew = role == null;
        if (isNew) {
            role = new SysRole();
            role.setRoleID(data.getRoleID());
            role.setCreateBy(userID);
            role.setCreateTime(new Date());
        }
        role.setName(data.getName());
        role.setUserTypeID(data.getUserTypeID());
        role.setOrderNo(data.getOrderNo());
        role.setRemark(data.getRemark());
        role.setUpdateBy(userID);
        role.setUpdateTime(new Date());
        if (isNew) {
            sysRoleMapper.insert(role);
        } else {
            sysRoleMapper.updateByPrimaryKey(role);
        }
        // A null items list leaves the grants untouched. A non-null one, even an empty one, clears
        // every function code and data range of the role before adding the granted items.
        if (items != null) {
            List<String> roleIDList = List.of(role.getRoleID());
            roleCQuery.deleteRoleFunctionCode(roleIDList);
            roleCQuery.deleteRoleDatarange(roleIDList);
            // An item is granted when isPermission is null or 1. It then goes to data ranges when
            // isMenu is 1, and to function codes otherwise. For example, isMenu 1 with
            // isPermission null becomes a data range, and isMenu 0 with isPermission 0 is dropped.
            List<RoleFunctionCodeModel> granted = items.stream()
                    .filter(x -> x.getIsPermission() == null || x.getIsPermission() == 1).collect(Collectors.toList());
            List<RoleFunctionCodeModel> menus = granted.stream()
                    .filter(x -> x.getIsMenu() != null && x.getIsMenu() == 1).collect(Collectors.toList());
            List<RoleFunctionCodeModel> buttons = granted.stream()
                    .filter(x -> x.getIsMenu() == null || x.getIsMenu() != 1).collect(Collectors.toList());
            // The batch inserts are only called with a non-empty list.
            if (!menus.isEmpty()) {
                roleCQuery.batchInsertRoleDatarange(menus, role.getRoleID(), userID);
            }
            if (!buttons.isEmpty()) {
                roleCQuery.batchInsertRoleFunctionCode(buttons, role.getRoleID());
            }
        }
        // Listed users are added to the role without removing the users it already has.
        if (userIds != null && !userIds.isEmpty()) {
            roleCQuery.batchInsertRoleUser(userIds, role.getRoleID());
        }
        // Returns 1 whenever the saves above complete without an exception.
        return 1;
    }

    @Override
    @Transactional
    public Integer saveRoleUser(String roleID, List<String> userIds) {
        // A null or empty list returns 0 and touches no table.
        if (userIds == null || userIds.isEmpty()) {
            return 0;
        }
        return roleCQuery.batchInsertRoleUser(userIds, roleID);
    }

    @Override
    public PageInfo<UserInfoModel> getRoleUserList(Integer page, Integer rows, String roleID, String name, String loginID) {
        PageHelper.startPage(page, rows);
        return new PageInfo<>(roleCQuery.selectRoleUserList(roleID, name, loginID));
    }

    @Override
    @Transactional
    public Integer deleteRoleUser(String roleID, List<String> userIds) {
        if (userIds == null || userIds.isEmpty()) {
            return 0;
        }
        SysUserSysRoleExample exp = new SysUserSysRoleExample();
        // Only links between this role and the listed users are removed; the roles and users
        // themselves stay.
        exp.or().andRoleIDEqualTo(roleID).andUserIDIn(userIds);
        return sysUserSysRoleMapper.deleteByExample(exp);
    }

    @Override
    @Transactional
    public Integer deleteRole(List<String> roleIDList) {
        if (roleIDList == null || roleIDList.isEmpty()) {
            return 0;
        }
        // Link rows for users, function codes, data ranges and shortcuts go first, then the roles.
        // The result counts deleted roles only.
        roleCQuery.deleteRoleUser(roleIDList);
        roleCQuery.deleteRoleFunctionCode(roleIDList);
        roleCQuery.deleteRoleDatarange(roleIDList);
        SysRoleSysMenuShortcutExample shortcutExp = new SysRoleSysMenuShortcutExample();
        shortcutExp.or().andRoleIDIn(roleIDList);
        sysRoleSysMenuShortcutMapper.deleteByExample(shortcutExp);
        SysRoleExample exp = new SysRoleExample();
        exp.or().andRoleIDIn(roleIDList);
        return sysRoleMapper.deleteByExample(exp);
    }

    @Override
    public List<UserInfoModel> getUserForSettingList(Integer userType, String roleID) {
        return roleCQuery.selectUserForSettingList(userType, roleID);
    }

    @Override
    public SysRole getRoleIDByRoleName(String roleName) {
        // Returns the whole SysRole, not just its id: the first match, or null when no role has
        // this name.
        SysRoleExample exp = new SysRoleExample();
        exp.or().andNameEqualTo(roleName);
        List<SysRole> list = sysRoleMapper.selectByExample(exp);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Gives the user a role, named by its id or by its name; 0 when there is no such role.
     */
    @Override
    public int addUserRole(String userID, String role) {
        // The id lookup comes first, so a value that is one role's id and another role's name
        // picks the role with that id.
        SysRole sysRole = sysRoleMapper.selectByPrimaryKey(role);
        if (sysRole == null) {
            sysRole = getRoleIDByRoleName(role);
        }
        if (sysRole == null) {
            return 0;
        }
        SysUserSysRoleExample exp = new SysUserSysRoleExample();
        exp.or().andUserIDEqualTo(userID).andRoleIDEqualTo(sysRole.getRoleID());
        // The link is inserted only when absent, so repeated calls leave a single row, and 1 is
        // returned either way.
        if (sysUserSysRoleMapper.countByExample(exp) == 0) {
            SysUserSysRoleKey key = new SysUserSysRoleKey();
            key.setUserID(userID);
            key.setRoleID(sysRole.getRoleID());
            sysUserSysRoleMapper.insert(key);
        }
        return 1;
    }

    @Override
    public List<UserInfoModel> selectRoleUserByRolename(String[] rolenameList) {
        return roleCQuery.selectRoleUserByRolename(rolenameList);
    }
}
