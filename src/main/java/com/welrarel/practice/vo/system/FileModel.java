/*
 * Adds the creator's display name to CfFile; equals and hashCode ignore the inherited fields.
 */
package com.welrarel.practice.vo.system;

import com.welrarel.practice.model.CfFile;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FileModel extends CfFile {
    private String createByName;
}
