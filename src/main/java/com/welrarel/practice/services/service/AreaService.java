package com.welrarel.practice.services.service;

import com.welrarel.practice.model.SysArea;

import java.util.List;

/**
 * The area list is looked up by a login key string.
 */
public interface AreaService {
    List<SysArea> getSysAreaList(String loginKey);
}
