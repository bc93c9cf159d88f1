/*
 * User administration endpoints under /api/user: a paged user list, a status change, a password
 * change and the caller's shortcut menus. The password change decrypts two timestamped tokens in
 * the same way AccountController.login does. It only calls updatePassword when the two plaintexts
 * are equal. ReqUpdatePasswordVo holds the JSON body and has value equality over its three fields.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.DesUtils;
import com.welrarel.practice.util.JsonMapper;
import com.welrarel.practice.vo.DesModel;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user")
public class UserController {
    @Autowired
    JsonMapper jsonMapper;
    @Autowired
    DesUtils desUtils;
    @Autowired
    DateUtils dateUtils;

    @Autowired
    private UserService userService;
    @Autowired
    public AccountService accountService;


    @ResponseBody
    @GetMapping("/getUserList")
    public BaseResponse getUserList(@RequestParam("page") int pageIndex,
                                    @RequestParam("limit") int pageSize,
                                    @RequestParam(required = false) String Name,
                                    @RequestParam(required = false) String LoginID,
                                    @RequestParam(required = false) Integer Sex,
                                    @RequestParam(required = false) Integer RecordStatus,
                                    @RequestParam(required = false) Integer UserTypeName
    ) {
        return RespGenerstor.success(userService.getUserList(pageIndex, pageSize, Name, LoginID, Sex, RecordStatus, UserTypeName));
    }

    @ResponseBody
    @GetMapping("/updateUserStatu")
    public BaseResponse<Map<String, Object>> updateUserStatu(String userId, Integer statu) {
        // Both values come from the query string; a missing statu reaches updateUserStatu as null.
        return RespGenerstor.success(userService.updateUserStatu(userId, statu));
    }

    @PostMapping("updatePassword")
    public BaseResponse<Integer> updatePassword(@RequestBody ReqUpdatePasswordVo data) {
        // Each DesModel is decoded with the key derived from its own tm, so the two fields can
        // carry different timestamps and still decode to the same text.
        String desDefault = desUtils.decoder(data.pwd_default.getToken(), dateUtils.DateToDateTime(dateUtils.StrToDate(data.pwd_default.getTm(), "yyyy/MM/dd HH:mm:ss")));
        String desConfirm = desUtils.decoder(data.pwd_confirm.getToken(), dateUtils.DateToDateTime(dateUtils.StrToDate(data.pwd_confirm.getTm(), "yyyy/MM/dd HH:mm:ss")));
        // A mismatch raises a BaseException with an empty code and a message saying the two
        // passwords entered differ.
        if (!desDefault.equals(desConfirm)) {
            throw new BaseException("", "两次输入的密码不一致");
        }
        // userID in the body names the account to change, and the logged-in user is passed in as
        // the operator. desConfirm equals desDefault at this point.
        return RespGenerstor.success(this.userService.updatePassword(data.userID, desConfirm, accountService.getLoginUserID()));
    }

    /**
     * JSON body for updatePassword. The public fields and the matching accessors let the body keys
     * userID, pwd_default and pwd_confirm bind directly.
     */
    public static class ReqUpdatePasswordVo {
        public String userID;
        public DesModel pwd_default;
        public DesModel pwd_confirm;

        public String getUserID() {
            return this.userID;
        }

        public DesModel getPwd_default() {
            return this.pwd_default;
        }

        public DesModel getPwd_confirm() {
            return this.pwd_confirm;
        }

        public ReqUpdatePasswordVo() {
        }

        public void setUserID(final String userID) {
            this.userID = userID;
        }

        public void setPwd_default(final DesModel pwd_default) {
            this.pwd_default = pwd_default;
        }

        public void setPwd_confirm(final DesModel pwd_confirm) {
            this.pwd_confirm = pwd_confirm;
        }

        /**
         * Two instances are equal when all three fields are equal, with null matching null.
         * canEqual keeps the comparison symmetric when a subclass redefines equality.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ReqUpdatePasswordVo)) return false;
            final ReqUpdatePasswordVo other = (ReqUpdatePasswordVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$userID = this.getUserID();
            final Object other$userID = other.getUserID();
            if (this$userID == null ? other$userID != null : !this$userID.equals(other$userID)) return false;
            final Object this$pwd_default = this.getPwd_default();
            final Object other$pwd_default = other.getPwd_default();
            if (this$pwd_default == null ? other$pwd_default != null : !this$pwd_default.equals(other$pwd_default))
                return false;
            final Object this$pwd_confirm = this.getPwd_confirm();
            final Object other$pwd_confirm = other.getPwd_confirm();
            if (this$pwd_confirm == null ? other$pwd_confirm != null : !this$pwd_confirm.equals(other$pwd_confirm))
                return false;
            return true;
        }

        /**
         * A subclass can override this to refuse equality with the base type, which keeps equals
         * symmetric.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof ReqUpdatePasswordVo;
        }

        @Override
        public int hashCode() {
            // Starts at 1; for each field, result becomes result * 59 plus the field's hash, or 43
            // if the field is null. With all three fields null: 1*59+43 = 102, 102*59+43 = 6061,
            // 6061*59+43 = 357642.
            final int PRIME = 59;
            int result = 1;
            final Object $userID = this.getUserID();
            result = result * PRIME + ($userID == null ? 43 : $userID.hashCode());
            final Object $pwd_default = this.getPwd_default();
            result = result * PRIME + ($pwd_default == null ? 43 : $pwd_default.hashCode());
            final Object $pwd_confirm = this.getPwd_confirm();
            result = result * PRIME + ($pwd_confirm == null ? 43 : $pwd_confirm.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The two DesModel fields are rendered through their own toString.
            return "UserController.ReqUpdatePasswordVo(userID=" + this.getUserID() + ", pwd_default=" + this.getPwd_default() + ", pwd_confirm=" + this.getPwd_confirm() + ")";
        }
    }


    @GetMapping("getUserShortcutMenuList")
    public BaseResponse<SysMenu> getUserShortcutMenuList() {
        // Returns the shortcut menus of the logged-in user; no parameters are read from the
        // request.
        return RespGenerstor.success(userService.getUserShortcutMenuList(accountService.getLoginUserID()));
    }
}
