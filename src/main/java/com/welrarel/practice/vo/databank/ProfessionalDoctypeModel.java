/*
 * Builds document types into a tree through parent IDs and child lists.
 */
package com.welrarel.practice.vo.databank;

import com.welrarel.practice.model.MaProfessionalDocType;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class ProfessionalDoctypeModel extends MaProfessionalDocType {

    public String parentID;
    public String professionalDocTypeID;
    public String doctypname;
    /**
     * The equals, hashCode and toString generated by Lombok recurse through this list.
     */
    public List<ProfessionalDoctypeModel> children;
}
