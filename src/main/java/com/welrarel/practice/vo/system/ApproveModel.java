/*
 * One approval record: status and action by ID and name, the comment, and who approved it and
 * when.
 */
package com.welrarel.practice.vo.system;

import java.util.Date;
import lombok.Data;

@Data
public class ApproveModel {
    String approveRecordID;
    Integer statusID;
    String statusName;
    Integer actionID;
    String actionName;
    String comment;
    String approveUserID;
    String approveUserName;
    Date approveTime;
}
