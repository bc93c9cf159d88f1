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

    List<SysRole> getUserRole(String userNo);
    /**
     * The data range, college, major, grade and class lookups all take the login key, while the
     * role lookup takes the user number.
     */
    List<DataRange> getUserDataRange(String loginKey);
    List<String> getUserCollege(String loginKey);
    List<String> getUserMajor(String loginKey);
    List<String> getUserMajorGrade(String loginKey);
    List<String> getUserMajorClass(String loginKey);
    int updateUserStatu(String userNO, Integer userStatu);
    UserInfoModel getUserInfo(String userNO);
    /**
     * Rows come back as String-keyed maps rather than SysUser objects, so callers read fields by
     * key.
     */
    PageInfo<HashMap<String,Object>> getUserList(int pageNum, int pageSize,String userID,String realName,Integer userUserTypeID,Integer userStatus,Integer  DepartmentID);
    SysUser getIsCacheUserInfobyId(String userID);
     String getUserStudentID(String userID);
     String getRandomLoginID();
     SysUser addUser(String userType, String realName,Integer gender,String idNO);
     Integer updateUser(String userTypeKey, String userName,String phone);
     Integer updatePassword(String userID,String userName,String pswd);
     /**
      * Takes a batch of task IDs plus a user ID and returns an Integer.
      */
     Integer generateUserByTask(List<String> taskIDList,String userID);

     List<SysMenu> getUserShortcutMenuList(String userId);
}
