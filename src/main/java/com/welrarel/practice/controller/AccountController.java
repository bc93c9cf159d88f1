/*
 * Serves the account endpoints under /api/account: a fixed captcha payload, login, the current
 * user's profile, menus with a permission list, logout and a date-serialization probe. Login
 * decrypts credentials sent with a timestamp and returns a signed token together with the user's
 * data ranges. info and permmenu find the caller through AccountService.getLoginUserID. Of these
 * paths, only login, captcha and test are excluded from the token interceptor in WebConfiguration.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.DesUtils;
import com.welrarel.practice.util.JsonMapper;
import com.welrarel.practice.util.TokenUtils;
import com.welrarel.practice.vo.DesModel;
import com.welrarel.practice.vo.MenuData;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.welrarel.practice.vo.user.UserModel;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/account")
public class AccountController {
  @Autowired
  JsonMapper jsonMapper;
  @Autowired
  DesUtils desUtils;
  @Autowired
  DateUtils dateUtils;

  @Autowired
  private AccountService accountService;

  @Autowired
  private UserService userService;

  @ResponseBody
  @GetMapping("/captcha")
  public BaseResponse<Map<String, Object>> captcha() {
    // The response always holds the same two entries: an empty img and a constant id.
    Map<String, Object> item = new HashMap<String, Object>();
    // 验证码图片为空，id固定
    String img = "";
    item.put("img", img);
    item.put("id", "bowin1234");
    return RespGenerstor.success(item);
  }

  @ResponseBody
  @PostMapping("/login")
  public BaseResponse<UserModel> login(HttpServletResponse response, HttpServletRequest request, @RequestBody DesModel model) throws Exception {
    // tm is parsed with the pattern yyyy/MM/dd HH:mm:ss, converted by DateToDateTime and passed to
    // decoder together with the token. The plaintext is then split on a literal '|'; the
    // backslashes are needed because split takes a regex. For example, "u01|pw" gives ["u01",
    // "pw"]. Any further parts after the second are ignored.
    String[] desData = this.desUtils.decoder(model.getToken(), dateUtils.DateToDateTime(dateUtils.StrToDate(model.getTm(), "yyyy/MM/dd HH:mm:ss"))).split("\\|");
    // Plaintext with no '|' fails here with the same error as a wrong password.
    if (desData.length < 2) throw new BaseException(BaseErrorEnum.USER_PASSWORD_ERROR);
    UserModel user = this.accountService.verifyUser(desData[0], desData[1]);
    // A null from verifyUser raises the same error, so the response does not reveal whether the
    // login ID or the password was wrong.
    if (user == null) throw new BaseException(BaseErrorEnum.USER_PASSWORD_ERROR);
    // The signed payload is userId and userTypeId joined by '|'; a user with ID 42 and type 3
    // signs "42|3". The data ranges are attached afterwards, so the returned model carries the
    // token and the ranges together.
    user.token = TokenUtils.sign(user.getUserId() + "|" + user.getUserTypeId());
    user.dataRangeList = this.userService.getUserDataRange(user.getUserId());
    return RespGenerstor.success(user);
  }


  @ResponseBody
  @GetMapping("/info")
  public BaseResponse<UserInfoModel> info() {
    // The caller's user ID comes from the login context, so this endpoint takes no parameters.
    return RespGenerstor.success(this.userService.getUserInfo(accountService.getLoginUserID()));
  }


  @ResponseBody
  @GetMapping("/permmenu")
  public BaseResponse<Map<String, Object>> permmenu() {
    Map<String, Object> res = new HashMap<String, Object>();
    // A fixed JSON text holding an empty menus array and a constant perms array. It is parsed on
    // every request, and only its perms part reaches the response.
    String json = "{\"menus\":" +
            "[],\"perms\":[" +
            "\"sys:user:add\"," +
            "\"sys:user:delete\"," +
            "\"sys:menu:add\"," +
            "\"sys:menu:delete\"," +
            "\"sys:menu:list\"," +
            "\"sys:menu:info\"," +
            "\"sys:menu:update\"," +
            "\"sys:dept:move\"," +
            "\"sys:role:delete\"," +
            "\"sys:role:add\"," +
            "\"sys:role:update\"," +
            "\"sys:role:list\"," +
            "\"sys:role:page\"," +
            "\"sys:role:info\"," +
            "\"sys:dept:list\"," +
            "\"sys:dept:info\"," +
            "\"sys:user:page\"," +
            "\"sys:user:info\"," +
            "\"sys:user:update\"," +
            "\"sys:dept:transfer\"," +
            "\"sys:dept:add\"," +
            "\"sys:dept:delete\"," +
            "\"sys:dept:update\"," +
            "\"sys:online:list\"," +
            "\"sys:online:kick\"," +
            "\"sys:log:login:page\"," +
            "\"sys:task:page\"," +
            "\"sys:task:info\"," +
            "\"sys:task:add\"," +
            "\"sys:task:update\"," +
            "\"sys:task:once\"," +
            "\"sys:task:start\"," +
            "\"sys:task:stop\"," +
            "\"sys:task:delete\"," +
            "\"sys:log:task:page\"," +
            "\"sys:user:password\"" +
            "]" +
            "}";

    // Only the perms node of this object is used; menus is replaced by the list built from the
    // user's database menus below.
    ObjectNode jObject = this.jsonMapper.jsonToObject(json, ObjectNode.class);
    List<SysMenu> sysMenus = this.accountService.getUserMenuList(accountService.getLoginUserID());
    List<MenuData> menus = new ArrayList<>();

    // Each SysMenu is copied into a MenuData with the field names the front end expects. The list
    // keeps the order that getUserMenuList returns.
    sysMenus.forEach((m) -> {
      MenuData nm = new MenuData();
      nm.setId(m.getMenuNo());
      nm.setParentId(m.getParentMenuNo());
      nm.setName(m.getMenuName());
      nm.setRouter(m.getUrl());
      nm.setPerms(null);
      // Leaf menus get type 1 and non-leaf menus type 0. Leaves also set hideChildrenInMenu below.
      nm.setType(m.getIsLeaf() ? 1 : 0);
      nm.setIcon(m.getIcon());
      nm.setOrderNum(m.getOrderNo());
      nm.setViewPath(m.getViewPath());

      nm.setKeepalive(true);
      nm.setIsShow(m.getIsVisible());
      nm.setHideInMenu(!m.getIsVisible());
      nm.setHideChildrenInMenu(m.getIsLeaf());
      // Entries with a blank router are dropped entirely. Entries whose parent is T01, S01 or E01
      // become top-level through a null parent. For example, parent "S01" with router "/x" is
      // added with no parent, while any entry with an empty url is skipped whatever its parent is.
      if (StringUtils.isNotBlank(nm.getRouter())) {
        if (nm.getParentId().equals("T01") || nm.getParentId().equals("S01") || nm.getParentId().equals("E01")) {
          nm.setParentId(null);
        }
        menus.add(nm);
      }
    });
    res.put("menus", menus);
    // path never returns null: an absent key would yield a missing node instead of the array.
    res.put("perms", jObject.path("perms"));
    return RespGenerstor.success(res);
  }


  @ResponseBody
  @GetMapping("/logout")
  public BaseResponse<Map<String, Object>> logout() {
    // No service is called; the body is a success wrapper carrying "OK".
    return RespGenerstor.success("OK");
  }

  @ResponseBody
  @GetMapping("/test")
  public Map<String, Object> test() {
    // Returns a bare map rather than a BaseResponse. It mixes java.time values, a Date, an int and
    // a non-ASCII string, so the output shows how each type is serialized.
    Map<String, Object> res = new HashMap<String, Object>();
    res.put("localDatetime", LocalDateTime.now());
    res.put("localdate", LocalDate.now());
    res.put("lcaltime", LocalTime.now());
    res.put("date", new Date());
    res.put("int", 11);
    res.put("String", "时间");
    return res;
  }


}
