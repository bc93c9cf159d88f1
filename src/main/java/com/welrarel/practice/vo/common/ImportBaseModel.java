package com.welrarel.practice.vo.common;

import lombok.Data;

/**
 * Base of an imported row; errorMessage holds the reasons the row was rejected.
 */
@Data
public class ImportBaseModel {
    public String errorMessage;
}
