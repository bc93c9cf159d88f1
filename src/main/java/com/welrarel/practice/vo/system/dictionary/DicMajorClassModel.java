/*
 * Extends the major class entity with a major class ID field marked by the data-range annotation.
 */
package com.welrarel.practice.vo.system.dictionary;

import com.welrarel.practice.model.CfMajorClass;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only majorClassID, not the inherited entity fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DicMajorClassModel extends CfMajorClass {

    @MajorClassID
    private String majorClassID;
}
