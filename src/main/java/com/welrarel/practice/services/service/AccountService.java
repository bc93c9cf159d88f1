package com.welrarel.practice.services.service;

import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.vo.user.UserModel;

import java.util.List;

/**
 * Takes the login details as two plain strings and returns a UserModel.
 */
public interface AccountService {
    UserModel verifyUser(String userName,String pswd);
    String getLoginUserID();
    Integer getLoginUserTypeID();
    /**
     * Both menu lookups key on a login ID string.
     */
    List<SysMenu> getSysMenu(String loginID);
    List<SysMenu> getUserMenuList(String loginID);

}
