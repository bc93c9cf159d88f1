/*
 * Declares user operations: role, data-range and organisation lookups by user ID, status and
 * profile updates, paged user listing as PageInfo of maps, and account creation.
 */
package com.welrarel.practice.services.service;

import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.model.SysRole;
import com.welrarel.practice.model.SysUser;
import com.welrarel.practice.vo.user.DataRange;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

public interface UserService {

    List<SysRole> getUserRole(String userID);
    List<DataRange> getUserDataRange(String userID);
    /**
     * The college, major, grade and class lookups each return plain strings rather than entities.
     */
    List<String> getUserCollege(String userID);
    List<String> getUserMajor(String userID);
    List<String> getUserMajorGrade(String userID);
    List<String> getUserMajorClass(String userID);
    int updateUserStatu(String userId, Integer statu);
    UserInfoModel getUserInfo(String userId);
    /**
     * Each row is a HashMap from string key to value, so callers read fields by key rather than
     * through a typed model.
     */
    PageInfo<HashMap<String,Object>> getUserList(int page, int rows,String username,String loginid,Integer sex,Integer recordStatu,Integer  userType);
    SysUser getIsCacheUserInfobyId(String userID);
     String getUserStudentID(String userID);
     String getRandomLoginID();
     /**
      * Unlike the update methods, which return an Integer, addUser returns a SysUser.
      */
     SysUser addUser(String loginID, String userName,Integer userTypeID,String createBy);
     Integer updateUser(String userID, String userName,String updateBy);
     Integer updatePassword(String userID,String newPassword,String updateBy);
     /**
      * Takes a list of task IDs, so several tasks are handled in one call.
      */
     Integer generateUserByTask(List<String> taskIDList,String userID);

     List<SysMenu> getUserShortcutMenuList(String userId);
}
