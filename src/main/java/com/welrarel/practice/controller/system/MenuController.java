/*
 * Serves menu administration endpoints under /api/system/menu, each passing its query or body to
 * MenuService and wrapping the result with RespGenerstor. Reads return either a tree of maps or a
 * single menu. Saving adds the current user's ID from AccountService. Deletion turns a
 * non-positive count from the service into a failure response with code 1003.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.system.MenuService;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName MenuController
 */
@RestController()
@RequestMapping("/api/system/menu")
public class MenuController
{
    @Autowired
    private MenuService menuService;

    @Autowired
    private AccountService accountService;

    /**
     * 获取菜单-树形结构
     *
     * @param parentMenuNo 上级菜单编号
     * @param menuNo 菜单编号
     * @param menuName 菜单名称
     * @return List
     */
    @ResponseBody
    @GetMapping("/getMenuTree")
    public BaseResponse<List<HashMap<String, Object>>> getMenuTree(String parentMenuNo,
                                                                   String menuNo,
                                                                   String menuName)
    {
        // All three filters are optional query parameters; null values go to getMenuTree
        // unchanged, and the service decides how they narrow the tree.
        return RespGenerstor.success(this.menuService.getMenuTree(parentMenuNo, menuNo, menuName));
    }

    /**
     * 根据编号取得系统主菜单
     *
     * @param menuNo 菜单编号
     * @return SysMenu
     */
    @ResponseBody
    @GetMapping("/getMenu")
    public BaseResponse<SysMenu> getMenu(String menuNo)
    {
        SysMenu menu = this.menuService.getMenu(menuNo);
        // When no menu matches, an empty SysMenu is returned, so the success payload is never
        // null.
        if (menu == null) {menu = new SysMenu();}
        return RespGenerstor.success(menu);
    }

    /**
     * 保存选中的主菜单信息
     *
     * @param menu 请求参数
     * @return int
     */
    @ResponseBody
    @PostMapping("/saveMenu")
    public BaseResponse<Integer> saveMenu(@RequestBody SysMenu menu)
    {
        // The saving user's ID is taken from AccountService, not from the request body.
        return RespGenerstor.success(this.menuService.saveMenu(menu, this.accountService.getLoginUserID()));
    }

     /**
     * 删除选中的主菜单信息
     *
     * @param menuNo 菜单编号
     * @return 操作结果
     */
    @ResponseBody
    @GetMapping("/deleteMenu")
    public BaseResponse deleteMenu(String menuNo)
    {
        Integer result = this.menuService.deleteMenu(menuNo);
        // A result of zero or less becomes failure code 1003 with a fixed message saying the data
        // is already in use.
        if (result <= 0) { return RespGenerstor.fail("1003", "数据已经被使用"); }
        // Success returns 1 whatever positive count the service reported.
        return RespGenerstor.success(1);
    }

}
