/*
 * Adds a year label and numeric start year to the school-year entity.
 */
package com.welrarel.practice.vo.schoolinformation;

import com.welrarel.practice.model.CfSchoolyear;
import lombok.Data;

@Data
public class SchoolyearModel extends CfSchoolyear {
    public String Year;
    public Integer startYear;

}
