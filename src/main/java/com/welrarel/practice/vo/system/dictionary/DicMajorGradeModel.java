/*
 * Extends the major grade entity with a major grade ID field marked by the data-range annotation.
 */
package com.welrarel.practice.vo.system.dictionary;

import com.welrarel.practice.model.CfMajorGrade;
import com.welrarel.practice.util.datarange.annotations.MajorGradeID;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only majorGradeID, not the inherited entity fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DicMajorGradeModel extends CfMajorGrade {

    @MajorGradeID
    private String majorGradeID;
}
