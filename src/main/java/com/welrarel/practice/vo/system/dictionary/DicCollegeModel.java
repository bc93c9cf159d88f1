/*
 * Extends the college entity with a college ID field marked by the data-range annotation.
 */
package com.welrarel.practice.vo.system.dictionary;

import com.welrarel.practice.model.CfCollege;
import com.welrarel.practice.util.datarange.annotations.CollegeID;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only collegeID, not the inherited entity fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DicCollegeModel extends CfCollege {

    @CollegeID
    private String collegeID;
}
