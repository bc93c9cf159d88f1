/*
 * Extends CfMajor with a college name and a standard major value, both private and reached only
 * through Lombok accessors.
 */
package com.welrarel.practice.vo.schoolinformation;

import com.welrarel.practice.model.CfMajor;
import lombok.Data;

@Data
public class MajorModel extends CfMajor {
    private String collegename;
    private String standardMajor;
}
