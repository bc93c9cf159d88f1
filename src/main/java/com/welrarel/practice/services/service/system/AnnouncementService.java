package com.welrarel.practice.services.service.system;

import com.welrarel.practice.model.SysAnnouncement;
import com.welrarel.practice.vo.system.AnnouncementModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface AnnouncementService {

    PageInfo<AnnouncementModel> getAnnouncementList(int page, int limit, String title, String startTime, String endTime, String keywords);

    PageInfo<AnnouncementModel> getUserAnnouncementList(int page, int limit, String keywords, String userId);
    
    int save(SysAnnouncement announcement, List<String> roles);

    SysAnnouncement getAnnouncement(String id);

    List<String> getAnnouncementRoles(String id);

    int delete(List<String> ids);

}
