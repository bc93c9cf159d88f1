/*
 * Extends the major entity with a major ID field marked by the data-range annotation.
 */
package com.welrarel.practice.vo.system.dictionary;

import com.welrarel.practice.model.CfMajor;
import com.welrarel.practice.util.datarange.annotations.MajorID;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only majorID, not the inherited entity fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DicMajorModel extends CfMajor {
    @MajorID
    private String majorID;
}
