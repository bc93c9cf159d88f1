package com.welrarel.practice.util.excel;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One cell of a template page: its row, its column and its text.
 */
@Data
@AllArgsConstructor
public class CellItem {
    public int row, column;
    public String value;
}
