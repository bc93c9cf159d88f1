package com.welrarel.practice.vo;

import lombok.Data;

/**
 * A DES-encrypted value and the time string ("yyyy/MM/dd HH:mm:ss") its key is made from.
 */
@Data
public class DesModel {
    private String token;
    private String tm;
}
