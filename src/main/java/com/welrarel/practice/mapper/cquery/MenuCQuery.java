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
     * @param parent    父菜单id
     * @param roleID    角色id
     * @param id        用户id
     * @return 菜单列表
     */
    List<HashMap<String, Object>> selectParentMenuList(String parent, String roleID, String id);
}
