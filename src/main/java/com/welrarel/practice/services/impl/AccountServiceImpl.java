/*
 * Handles login-related work: it checks credentials and lists menus through the query mappers, and
 * reads the current user's ID and user type from attributes of the web request bound to the
 * current thread. The two request readers need those attributes to have been set earlier in the
 * same request under the keys held in userCacheKey and userTypeCacheKey.
 */
package com.welrarel.practice.services.impl;

import com.welrarel.practice.mapper.SysMenuMapper;
import com.welrarel.practice.mapper.SysUserCQuery;
import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.model.SysMenuExample;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.user.UserModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Service("AccountService")
public class AccountServiceImpl implements AccountService {

    /**
     * Names of the request attributes read by getLoginUserID and getLoginUserTypeID;
     * getUserCacheKey returns the first so the same name can be used when storing it.
     */
    private String userCacheKey = "userId";
    private String userTypeCacheKey = "userTypeId";

    @Autowired
    private SysUserCQuery sysUserCQuery;

    @Autowired
    private StringUtils stringUtils;

    @Autowired
    SysMenuMapper sysMenuMapper;

    public String getUserCacheKey() {
        return userCacheKey;
    }

    /**
     * 验证用户信息
     *
     * @param account
     * @param password
     * @return
     */
    @Override
    public UserModel verifyUser(String account, String password) {
        return sysUserCQuery.selectUserByAccount(account, password);
    }

    @Override
    public String getLoginUserID() {
        // RequestContextHolder returns the attributes bound to the current thread, so this works
        // only while a web request is being served; the cast assumes a servlet request.
        ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return requestAttributes.getRequest().getAttribute(userCacheKey).toString();
    }

    /**
     * 取当前登录用户用户类型
     * @return
     */
    @Override
    public Integer getLoginUserTypeID() {
        ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        String userType = requestAttributes.getRequest().getAttribute(userTypeCacheKey).toString();
        // An empty attribute string gives null instead of a parse error; an attribute of "2" gives
        // the Integer 2.
        return stringUtils.IsNullOrEmpty(userType) ? null : Integer.parseInt(userType);
    }

    /**
     * 查询符合条件的菜单集合
     * @param menuNoPrefix
     * @return
     */
    @Override
    public  List<SysMenu> getSysMenu(String menuNoPrefix)
    {
        // Prefix match on menu number: menuNoPrefix "01" selects "01", "0101", "0102" and so on.
        SysMenuExample exp = new SysMenuExample();
        exp.or().andMenuNoLike(menuNoPrefix+"%");
        return sysMenuMapper.selectByExample(exp);
    }

    /**
     * 查询用户权限范围内的菜单集合
     * @param userID
     * @return
     */
    @Override
    public List<SysMenu> getUserMenuList(String userID){
        return sysUserCQuery.selectUserMenuList(userID);
    }
}
