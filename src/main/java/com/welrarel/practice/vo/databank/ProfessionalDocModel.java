/*
 * Adds display names for the document type, college and user to MaProfessionalDoc; equals and
 * hashCode compare only these three fields.
 */
package com.welrarel.practice.vo.databank;

import com.welrarel.practice.model.MaProfessionalDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ProfessionalDocModel extends MaProfessionalDoc {
    private String professionalDocTypeName;
    private String collegeName;
    private String userName;
}
