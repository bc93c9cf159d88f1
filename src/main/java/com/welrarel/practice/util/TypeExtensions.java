/*
 * Tells whether text parses as a BigDecimal; null, blank and space-padded text such as " 1.5" all
 * yield false.
 */
package com.welrarel.practice.util;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

@Component
public class TypeExtensions {
    public boolean tryParseDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            new BigDecimal(value);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
