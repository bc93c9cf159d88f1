/*
 * Adds a list of devices to the classroom entity, each device a string-keyed map; Lombok equality
 * compares only this list, ignoring inherited fields.
 */
package com.welrarel.practice.vo.practicebase;

import com.welrarel.practice.model.CfClassroom;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode(callSuper=false)
@ToString
public class ClassroomModel extends CfClassroom{

    private List<HashMap<String, Object>> device;

}
