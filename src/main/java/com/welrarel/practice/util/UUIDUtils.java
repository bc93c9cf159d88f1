/*
 * Returns a new random UUID as 36-character hyphenated text.
 */
package com.welrarel.practice.util;

import java.util.UUID;

public class UUIDUtils {
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
