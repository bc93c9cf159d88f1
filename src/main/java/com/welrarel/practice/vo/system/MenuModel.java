/*
 * Extends the menu record with a Boolean shortcut flag that may be null.
 */
package com.welrarel.practice.vo.system;

import com.welrarel.practice.model.SysMenu;
import lombok.Data;

@Data
public class MenuModel extends SysMenu {
    public Boolean isShortcut;
}
