/*
 * Adds the creating user's name to the fields inherited from the task entity.
 */
package com.welrarel.practice.vo.system;

import com.welrarel.practice.model.SysTask;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TaskModel extends SysTask {
    public String createUserName;
}
