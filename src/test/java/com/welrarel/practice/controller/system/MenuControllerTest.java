/*
 * Saves menus through the menu endpoints and checks them with getMenu, getMenuTree and deleteMenu.
 * The menu helper builds a leaf, visible menu body. The tests use menu numbers in which each child
 * extends its parent's number, so T019901 sits under T0199, which sits under T01.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MenuControllerTest extends ApiTest {

    private Map<String, Object> menu(String no, String parent, String name) {
        // Copied into a HashMap because Map.of is immutable and rejects null values, so the
        // parent, which may be null, is put afterwards.
        Map<String, Object> menu = new HashMap<>(Map.of("menuNo", no, "menuName", name, "url", "/t", "orderNo", 1,
                "isLeaf", true, "isVisible", true));
        menu.put("parentMenuNo", parent);
        return menu;
    }

    @Test
    void menuIsSavedEditedAndShownInTheTree() throws Exception {
        String token = admin();
        postJson("/api/system/menu/saveMenu", menu("T0199", "T01", "t-menu"), token);
        postJson("/api/system/menu/saveMenu", menu("T019901", "T0199", "t-child"), token);
        // Saving an existing menuNo again updates that menu, as the name read back shows.
        postJson("/api/system/menu/saveMenu", menu("T0199", "T01", "t-menu2"), token);
        assertEquals("t-menu2", getJson("/api/system/menu/getMenu?menuNo=T0199", token).path("data").path("menuName").asText());

        // Filtering by parentMenuNo gives one root node, T0199, whose child is the second menu.
        JsonNode tree = getJson("/api/system/menu/getMenuTree?parentMenuNo=T0199", token).path("data");
        assertEquals(1, tree.size());
        assertEquals("T019901", tree.get(0).path("children").get(0).path("menuNo").asText());
        // Filtering by menuNo yields T0199 and its child, two menuNo values in all.
        assertEquals(2, getJson("/api/system/menu/getMenuTree?menuNo=T0199", token).findValuesAsText("menuNo").size());
        // An unknown number still returns data, with a null menuNo.
        assertTrue(getJson("/api/system/menu/getMenu?menuNo=none", token).path("data").path("menuNo").isNull());
    }

    @Test
    void onlyAMenuInNoUseIsDeleted() throws Exception {
        String token = admin();
        postJson("/api/system/menu/saveMenu", menu("T0199", "T01", "t-menu"), token);
        postJson("/api/system/menu/saveMenu", menu("T019901", "T0199", "t-child"), token);
        // A menu that still has a child is refused with code "1003"; T0101 is refused with the
        // same code.
        assertEquals("1003", getJson("/api/system/menu/deleteMenu?menuNo=T0199", token).path("code").asText());
        assertEquals("1003", getJson("/api/system/menu/deleteMenu?menuNo=T0101", token).path("code").asText());
        // Deleting the child first lets the parent be deleted next.
        assertEquals(1, getJson("/api/system/menu/deleteMenu?menuNo=T019901", token).path("data").asInt());
        assertEquals(1, getJson("/api/system/menu/deleteMenu?menuNo=T0199", token).path("data").asInt());
    }
}
