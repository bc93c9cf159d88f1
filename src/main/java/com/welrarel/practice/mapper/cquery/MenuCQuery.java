package com.welrarel.practice.mapper.cquery;

import java.util.HashMap;
import java.util.List;

/**
 * Arguments bind by name or position, and map keys follow column labels.
 */
public interface MenuCQuery {
    /**
     * 获取菜单列表
     *
     * @param parentMenuNo 父菜单编号
     * @param menuNo    菜单编号
     * @param menuName  菜单名称
     * @return 菜单列表
     */
    List<HashMap<String, Object>> selectParentMenuList(String parentMenuNo, String menuNo, String menuName);
}
