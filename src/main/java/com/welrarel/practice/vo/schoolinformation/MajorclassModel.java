/*
 * Extends CfMajorClass with school year and grade names, the class's own code, name and ids, and
 * an error message.
 */
package com.welrarel.practice.vo.schoolinformation;

import com.welrarel.practice.model.CfMajorClass;
import lombok.Data;

@Data
public class MajorclassModel extends CfMajorClass {
    public String schoolYearname;
    public String majorGradename;
    public String code;
    public String name;
    public String majorclassID;
    public String errorMessage;
    public String majorGradeID;
}
