/*
 * Extends the school year entity with a display label built from its start and end years.
 */
package com.welrarel.practice.vo.system;

import com.welrarel.practice.model.CfSchoolyear;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class SchoolyearVo extends CfSchoolyear {
    private String schoolYear;
    /**
     * Ignores the stored field and rebuilds the label, so start 10 and end 11 give "10-11"; a null
     * year throws.
     */
    public String getSchoolYear(){
        return getStartYear().toString() + "-" + getEndYear().toString();
    }
}
