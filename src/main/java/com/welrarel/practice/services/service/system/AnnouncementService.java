/*
 * Declares announcement operations: an admin list and a per-user paged list, saving an
 * announcement with a list of role strings, reading one announcement and its roles, and deleting
 * several by ID.
 */
package com.welrarel.practice.services.service.system;

import com.welrarel.practice.model.SysAnnouncement;
import com.welrarel.practice.vo.system.AnnouncementModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface AnnouncementService {

    PageInfo<AnnouncementModel> getAnnouncementList(int page, int rows, String userID, String title, String beiginDate, String endDate);

    PageInfo<AnnouncementModel> getUserAnnouncementList(int page, int rows, String userID, String title);
    
    int save(SysAnnouncement announcement, List<String> roles);

    SysAnnouncement getAnnouncement(String id);

    List<String> getAnnouncementRoles(String id);

    int delete(List<String> ids);

}
