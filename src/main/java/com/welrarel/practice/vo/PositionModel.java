/*
 * Extends a position record with display names and usage counts, and derives the free quantity.
 */
package com.welrarel.practice.vo;

import com.welrarel.practice.model.CfPosition;
import lombok.Data;

@Data
public class PositionModel extends CfPosition {
    private String schoolYear, majorGradeName;
    private Integer practiceBaseTypeID;
    private String practiceBaseTypeName;
    private String practiceBaseName;
    private Integer useQty;
    private Integer availableQty;

    public Integer getAvailableQty() {
        // Null unless both counts are set; for example, qty 10 and useQty 3 give 7. The stored
        // availableQty value is never read here.
        if (getQty() != null && getUseQty() != null) {
            return getQty() - getUseQty();
        }
        return null;
    }
}
