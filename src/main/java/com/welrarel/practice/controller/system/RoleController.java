/*
 * Provides role administration endpoints under /api/system/role: paged role lists, the
 * function-code tree for a role, loading and saving roles, and adding or removing role members.
 * Every method hands off to RoleService and wraps the outcome with RespGenerstor, and save also
 * passes the current user's ID from AccountService. The POST endpoints bind JSON bodies to the
 * nested request classes and read their public fields directly. The two delete endpoints throw
 * BaseException with DELETE_NOT_DATA_ERROR on a non-positive count instead of returning a failure
 * response.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.system.RoleService;
import com.welrarel.practice.vo.system.FunctionCodeModel;
import com.welrarel.practice.vo.system.RoleFunctionCodeModel;
import com.welrarel.practice.vo.system.RoleModel;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.github.pagehelper.PageInfo;
import lombok.Data;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统角色
 */
@RestController
@RequestMapping("/api/system/role")
public class RoleController {
    @Autowired
    private RoleService roleService;

    @Autowired
    private AccountService accountService;

    /**
     * 功能描述:  获取角色数据
     *
     * @param page       页码
     * @param rows       每一页条数
     * @param name       角色名称
     * @param userTypeID 用户类型
     */
    @GetMapping("/getList")
    public BaseResponse<PageInfo<RoleModel>> getList(@RequestParam("page") int page,
                                              @RequestParam("rows") int rows,
                                              @RequestParam(value = "name", required = false) String name,
                                              @RequestParam(value = "userTypeID", required = false) Integer userTypeID) {
        // page and rows are required ints, so Spring rejects a request lacking either before this
        // runs; name and userTypeID may be null and are passed on as filters.
        return RespGenerstor.success(this.roleService.getList(page, rows, name, userTypeID));
    }

    /**
     * 功能描述:  获取功能码树形数据
     *
     * @param roleID     角色ID
     * @param userTypeID 用户类型
     * @return 功能码列表
     */
    @GetMapping("getFunctionCodeTreeList")
    public BaseResponse<List<FunctionCodeModel>> getFunctionCodeTreeList(@RequestParam(value = "roleID") String roleID,
                                                                  @RequestParam(value = "userTypeID") Integer userTypeID) {
        // Both parameters are required, so a request missing roleID or userTypeID never reaches
        // the service.
        return RespGenerstor.success(this.roleService.getFunctionCodeTreeList(roleID, userTypeID));
    }

    /**
     * 获取角色编辑数据
     * @param id 角色ID
     * @return 角色数据，不存在时返回带新ID的空角色
     */
    @GetMapping("get")
    public BaseResponse<RoleModel> get(@RequestParam(required = false) String id) {
        // id is optional and a null id is handed to the service as is.
        RoleModel data = this.roleService.get(id);
        // If no role is found, the client receives an empty RoleModel carrying a fresh random UUID
        // as roleID, for example a 36-character string such as
        // "xxxxxxxx-xxxx-4xxx-xxxx-xxxxxxxxxxxx".
        if (data == null) {
            data = new RoleModel();
            data.roleID = UUID.randomUUID().toString();
        }
        return RespGenerstor.success(data);
    }

    /**
     * 保存角色
     * @param data 角色及功能码数据
     * @return 操作结果
     */
    @PostMapping("/save")
    public BaseResponse<Integer> save(@RequestBody RequestRoleVo data){
        // The second argument is always null here; role fields come from data.data and its
        // function codes from data.roleFunctionCodeList, and a body without either key passes null
        // for it.
        return RespGenerstor.success(this.roleService.save(data.data,null,data.roleFunctionCodeList,this.accountService.getLoginUserID()));
    }

    @Data
    public static class RequestRoleVo {
        public RoleModel data;
        public List<RoleFunctionCodeModel> roleFunctionCodeList;
    }

    /**
     * 功能描述:  获取角色人员数据
     *
     * @param page      页码
     * @param rows      每页条数
     * @param roleID    角色号
     * @param name      用户名称
     * @param loginID   登录帐号
     */
    @GetMapping("/getRoleUserList")
    public BaseResponse<PageInfo<UserInfoModel>> getRoleUserList(@RequestParam("page") int page,
                                                          @RequestParam("rows") int rows,
                                                          @RequestParam(value = "roleID", required = false) String roleID,
                                                          @RequestParam(value = "name", required = false) String name,
                                                          @RequestParam(value = "loginID", required = false) String loginID) {
        // page and rows are required; roleID, name and loginID are optional filters passed through
        // as given, null included.
        return RespGenerstor.success(this.roleService.getRoleUserList(page, rows, roleID, name, loginID));
    }

    /**
     * 删除角色人员
     * @param data 角色ID及人员ID列表
     * @return 操作结果
     */
    @PostMapping("/deleteRoleUser")
    public BaseResponse<Integer> deleteRoleUser(@RequestBody RequestDeleteRoleUserVo data){
        Integer result = this.roleService.deleteRoleUser(data.roleID,data.userIds);
        // A count of zero or less raises BaseException with DELETE_NOT_DATA_ERROR, and how it is
        // rendered is left to whatever handles that exception.
        if (result <= 0) {
            throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
        }
        // Returns 1 rather than the number of members removed.
        return RespGenerstor.success(1);
    }

    /**
     * Binds a body such as {"roleID":"r1","userIds":["u1","u2"]}.
     */
    @Data
    public static class RequestDeleteRoleUserVo {
        public String roleID;
        public List<String> userIds;
    }

    /**
     * 删除角色
     * @param roleIds 角色ID列表
     * @return 操作结果
     */
    @PostMapping("/delete")
    public BaseResponse<Integer> delete(@RequestBody List<String> roleIds){
        Integer result = this.roleService.deleteRole(roleIds);
        // An empty or unmatched list of role IDs yields a count of zero or less and therefore the
        // same BaseException as member deletion.
        if (result <= 0) {
            throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
        }
        return RespGenerstor.success(1);
    }

    /**
     * 获取人员分配角色的数据
     * @param userType 用户类型
     * @param roleID   角色ID
     * @return 人员数据
     */
    @GetMapping("/getUserForSettingList")
    public BaseResponse<PageInfo<UserInfoModel>> getUserForSettingList(@RequestParam(value = "userType") Integer userType,
                                                               @RequestParam(value = "roleID") String roleID) {
        // No page or rows arguments are sent, so the service builds the PageInfo from these two
        // filters alone.
        return RespGenerstor.success(this.roleService.getUserForSettingList(userType, roleID));
    }

    /**
     * 给人员分配角色
     * @param params 角色ID及人员ID列表
     * @return 操作结果
     */
    @PostMapping("/saveRoleUser")
    public BaseResponse<Integer> saveRoleUser(@RequestBody RequestSaveRoleUserVo params){
        // Unlike the delete endpoints, the service's count is returned unchanged with no check on
        // its value.
        return RespGenerstor.success(this.roleService.saveRoleUser(params.roleID,params.userIds));
    }

    /**
     * Same body shape as RequestDeleteRoleUserVo: one role ID and the list of user IDs to assign
     * to it.
     */
    @Data
    public static class RequestSaveRoleUserVo {
        public String roleID;
        public List<String> userIds;
    }

}
