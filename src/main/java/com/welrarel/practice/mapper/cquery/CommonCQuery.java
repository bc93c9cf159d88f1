/*
 * MyBatis queries that read or set a status column on a caller-named table for rows whose key is
 * in keyIDs.
 */
package com.welrarel.practice.mapper.cquery;

import java.util.HashMap;
import java.util.List;

public interface CommonCQuery {

    List<HashMap<String, Object>> getTableStatus(String tableName, String keyColumn, String statusColumn, String[] keyIDs);

    void updateTableStatus(String tableName, String keyColumn, String statusColumn, String[] keyIDs, Integer toStatusID);

}
