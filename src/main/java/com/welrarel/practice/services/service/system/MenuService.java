/*
 * Declares menu operations keyed by menu number: a map-based tree filtered by parent number,
 * number and name, then save, get and delete.
 */
package com.welrarel.practice.services.service.system;

import com.welrarel.practice.model.SysMenu;

import java.util.HashMap;
import java.util.List;

public interface MenuService {

    List<HashMap<String, Object>> getMenuTree(String parentMenuNo, String menuNo, String menuName);

    int saveMenu(SysMenu menu,String userId);

    SysMenu getMenu(String menuNo);

    int deleteMenu(String menuNo);
}
