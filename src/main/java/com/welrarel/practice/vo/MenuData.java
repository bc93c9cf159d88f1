package com.welrarel.practice.vo;

import lombok.Data;

/**
 * One entry of the menu list that permmenu sends to the front end.
 */
@Data
public class MenuData {
    private String id;
    private String parentId;
    private String name;
    private String router;
    private String viewPath;
    private String icon;
    private Object perms;
    private Integer type;
    private Integer orderNum;
    private Boolean keepalive;
    private Boolean isShow;
    private Boolean hideInMenu;
    private Boolean hideChildrenInMenu;
}
