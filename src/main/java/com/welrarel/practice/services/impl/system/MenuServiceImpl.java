/*
 * Builds the menu tree, saves menus and deletes them. The tree comes from one flat query: rows are
 * indexed by menu number, grouped by parent, and given their child lists before the roots are
 * picked. Deletion first checks three tables that refer to the menu.
 */
package com.welrarel.practice.services.impl.system;

import com.welrarel.practice.mapper.SysFunctionCodeMapper;
import com.welrarel.practice.mapper.SysMenuMapper;
import com.welrarel.practice.mapper.SysRoleDatarangeMapper;
import com.welrarel.practice.mapper.cquery.MenuCQuery;
import com.welrarel.practice.model.SysFunctionCodeExample;
import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.model.SysMenuExample;
import com.welrarel.practice.model.SysRoleDatarangeExample;
import com.welrarel.practice.services.service.system.MenuService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("MenuService")
public class MenuServiceImpl implements MenuService {
    @Autowired
    private MenuCQuery menuCQuery;
    @Autowired
    private SysMenuMapper sysMenuMapper;
    @Autowired
    private SysRoleDatarangeMapper sysRoleDatarangeMapper;
    @Autowired
    private SysFunctionCodeMapper sysFunctionCodeMapper;

    /**
     * The menus under parentMenuNo whose number and name match, nested by their parent as
     * "children"; a menu whose parent is not in the result is a root.
     */
    @Override
    public List<HashMap<String, Object>> getMenuTree(String parentMenuNo, String menuNo, String menuName) {
        List<HashMap<String, Object>> list = menuCQuery.selectParentMenuList(parentMenuNo, menuNo, menuName);
        // When menu numbers repeat, this index keeps the last row for that number.
        Map<Object, HashMap<String, Object>> byNo = new HashMap<>();
        list.forEach(x -> byNo.put(x.get("menuNo"), x));
        Map<Object, List<HashMap<String, Object>>> byParent = list.stream()
                .filter(x -> x.get("parentMenuNo") != null && byNo.containsKey(x.get("parentMenuNo")))
                .collect(Collectors.groupingBy(x -> x.get("parentMenuNo")));
        // A row with no children gets null under "children", not an empty list. Example: A with no
        // parent, B under A, and C under X (not returned) give roots [A, C], with A's children [B]
        // and null for B and C.
        list.forEach(x -> x.put("children", byParent.get(x.get("menuNo"))));
        List<HashMap<String, Object>> roots = new ArrayList<>();
        list.forEach(x -> {
            if (x.get("parentMenuNo") == null || !byNo.containsKey(x.get("parentMenuNo"))) {
                roots.add(x);
            }
        });
        return roots;
    }

    @Override
    public int saveMenu(SysMenu menu, String userID) {
        // The update stamp is set on both insert and update. On insert, the create stamp takes a
        // second Date, so the two can differ by a few milliseconds.
        SysMenu old = sysMenuMapper.selectByPrimaryKey(menu.getMenuNo());
        menu.setUpdateBy(userID);
        menu.setUpdateTime(new Date());
        if (old == null) {
            menu.setCreateBy(userID);
            menu.setCreateTime(new Date());
            return sysMenuMapper.insert(menu);
        }
        // Creator and create time come from the stored row, so values the caller sent there are
        // dropped.
        menu.setCreateBy(old.getCreateBy());
        menu.setCreateTime(old.getCreateTime());
        return sysMenuMapper.updateByPrimaryKey(menu);
    }

    @Override
    public SysMenu getMenu(String menuNo) {
        return sysMenuMapper.selectByPrimaryKey(menuNo);
    }

    /**
     * Deletes a menu that has no sub-menus, is granted to no role and has no buttons; otherwise 0.
     */
    @Override
    public int deleteMenu(String menuNo) {
        SysMenuExample children = new SysMenuExample();
        children.or().andParentMenuNoEqualTo(menuNo);
        SysRoleDatarangeExample grants = new SysRoleDatarangeExample();
        grants.or().andMenuNoEqualTo(menuNo);
        SysFunctionCodeExample buttons = new SysFunctionCodeExample();
        buttons.or().andMenuNoEqualTo(menuNo);
        // The counts are checked in this order, and checking stops at the first one above zero.
        if (sysMenuMapper.countByExample(children) > 0 || sysRoleDatarangeMapper.countByExample(grants) > 0
                || sysFunctionCodeMapper.countByExample(buttons) > 0) {
            return 0;
        }
        return sysMenuMapper.deleteByPrimaryKey(menuNo);
    }
}
