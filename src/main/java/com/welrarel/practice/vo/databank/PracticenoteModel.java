/*
 * Adds one standardMajor string to the practice note record; Lombok equality compares only that
 * field.
 */
package com.welrarel.practice.vo.databank;

import com.welrarel.practice.model.MaPracticeNote;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Description: [实习记录表VO类]</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PracticenoteModel extends MaPracticeNote{
    private String standardMajor;
}
