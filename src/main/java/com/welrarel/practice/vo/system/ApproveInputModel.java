/*
 * Describes an approval request: target table, key column and IDs, status dictionary, comment and
 * chosen action.
 */
package com.welrarel.practice.vo.system;

import lombok.Data;

@Data
public class ApproveInputModel {
    String tableName;
    String keyColumn;
    String[] keyIDs;
    String statusDicionaryCode;
    String comment;

    /**
     * Used unless the caller sets another column.
     */
    String recordStatusColumn = "RecordStatus";

    ApproveInputActionModel action;

    public String serviceName;

}
