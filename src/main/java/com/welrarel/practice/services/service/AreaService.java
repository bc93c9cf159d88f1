/*
 * Declares one lookup that returns the SysArea list for a given parent area ID.
 */
package com.welrarel.practice.services.service;

import com.welrarel.practice.model.SysArea;

import java.util.List;

public interface AreaService {
    List<SysArea> getSysAreaList(String parentAreaID);
}
