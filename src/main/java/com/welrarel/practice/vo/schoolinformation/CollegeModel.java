/*
 * Adds no fields of its own and carries the CfCollege properties under a separate type.
 */
package com.welrarel.practice.vo.schoolinformation;

import com.welrarel.practice.model.CfCollege;
import lombok.Data;

@Data
public class CollegeModel extends CfCollege {
}
