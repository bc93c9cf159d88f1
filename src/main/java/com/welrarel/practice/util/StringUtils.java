/*
 * Provides a null-or-empty check, and turns a list into a quoted, comma-separated fragment for an
 * SQL IN clause.
 */
package com.welrarel.practice.util;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class StringUtils {

    public boolean IsNullOrEmpty(String value) {
          return value == null || value.length() == 0;
    }

    public<T> String ListToInSql(List<T> list){
        if(list == null || list.size()<=0)
            return "";

        // 反斜杠和单引号转义，防止SQL注入
        String sql = String.join("','", list.stream().map((it) -> it.toString().replace("\\", "\\\\").replace("'", "''")).collect(Collectors.toList()));
        // For example, [a, O'b] becomes 'a','O''b', and a null or empty list gives an empty
        // string.
        return "'" + sql + "'";
    }
}
