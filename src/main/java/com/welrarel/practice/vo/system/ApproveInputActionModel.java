/*
 * Holds the chosen approval action's ID and its target status ID.
 */
package com.welrarel.practice.vo.system;

import lombok.Data;

@Data
public class ApproveInputActionModel {
    Integer actionID;
    Integer toStatusID;
}
