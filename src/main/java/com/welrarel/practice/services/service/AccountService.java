/*
 * Declares the account operations: checking an account and password pair into a UserModel, reading
 * the logged-in user's ID and type, and fetching menus.
 */
package com.welrarel.practice.services.service;

import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.vo.user.UserModel;

import java.util.List;

public interface AccountService {
    UserModel verifyUser(String account,String password);
    String getLoginUserID();
    Integer getLoginUserTypeID();
    List<SysMenu> getSysMenu(String menuNoPrefix);
    List<SysMenu> getUserMenuList(String userID);

}
