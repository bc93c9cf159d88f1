/*
 * Pairs a page's list of single cell items with its list of ListItem grids.
 */
package com.welrarel.practice.util.excel;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * 页条目数据结构
 */
@Data
@AllArgsConstructor
public class PageItem {
    /**
     * 单元格项列表
     */
    public List<CellItem> CellItemList;
    public List<ListItem> ListItem;
}
