/*
 * Holds a two-dimensional string grid with its start row and column span.
 */
package com.welrarel.practice.util.excel;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ListItem {
    public int startRow, startColumn, endColumn;
    public String[][] values;
}
