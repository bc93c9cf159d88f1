/*
 * Lists, saves, reads and deletes announcements together with the roles they are addressed to.
 * Paged lists call PageHelper right before the custom query, so only that query is limited. Saving
 * and deleting run in one transaction, so the announcement row and its link rows change together.
 * Creator and updater ids come from the login user through AccountService.
 */
package com.welrarel.practice.services.impl.system;

import com.welrarel.practice.mapper.SysAnnouncementMapper;
import com.welrarel.practice.mapper.SysAnnouncementSysRoleMapper;
import com.welrarel.practice.mapper.SysAnnouncementSysUserMapper;
import com.welrarel.practice.mapper.cquery.AnnouncementCQuery;
import com.welrarel.practice.model.SysAnnouncement;
import com.welrarel.practice.model.SysAnnouncementExample;
import com.welrarel.practice.model.SysAnnouncementSysRoleExample;
import com.welrarel.practice.model.SysAnnouncementSysRoleKey;
import com.welrarel.practice.model.SysAnnouncementSysUserExample;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.system.AnnouncementService;
import com.welrarel.practice.vo.system.AnnouncementModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AnnouncementServiceImpl implements AnnouncementService {
    @Autowired
    private SysAnnouncementMapper sysAnnouncementMapper;
    @Autowired
    private SysAnnouncementSysRoleMapper sysAnnouncementSysRoleMapper;
    @Autowired
    private SysAnnouncementSysUserMapper sysAnnouncementSysUserMapper;
    @Autowired
    private AnnouncementCQuery announcementCQuery;
    @Autowired
    private AccountService accountService;

    @Override
    public PageInfo<AnnouncementModel> getAnnouncementList(int page, int rows, String userID, String title, String beiginDate, String endDate) {
        // startPage must stay right before the query, since PageHelper pages the next query run on
        // this thread. For example, page 2 with rows 10 gives rows 11 to 20, and PageInfo also
        // carries the total.
        PageHelper.startPage(page, rows);
        return new PageInfo<>(announcementCQuery.selectAnnouncementList(userID, title, beiginDate, endDate));
    }

    @Override
    public PageInfo<AnnouncementModel> getUserAnnouncementList(int page, int rows, String userID, String title) {
        PageHelper.startPage(page, rows);
        return new PageInfo<>(announcementCQuery.selectUserAnnouncementList(userID, title));
    }

    @Override
    @Transactional
    public int save(SysAnnouncement announcement, List<String> roles) {
        // This method never assigns an id, so the id the caller sends decides between insert and
        // update.
        SysAnnouncement old = sysAnnouncementMapper.selectByPrimaryKey(announcement.getAnnouncementID());
        int count;
        if (old == null) {
            announcement.setCreateBy(accountService.getLoginUserID());
            announcement.setCreateTime(new Date());
            count = sysAnnouncementMapper.insert(announcement);
        } else {
            // On update, the creator and creation time are copied from the stored row, so whatever
            // the caller put there is replaced.
            announcement.setCreateBy(old.getCreateBy());
            announcement.setCreateTime(old.getCreateTime());
            announcement.setUpdateBy(accountService.getLoginUserID());
            announcement.setUpdateTime(new Date());
            count = sysAnnouncementMapper.updateByPrimaryKey(announcement);
        }
        // Role links are replaced, not merged: every link of this announcement is deleted, then
        // one is inserted per entry in roles. For example, stored [A, B] with roles [B, C] leaves
        // [B, C]. A null roles list leaves no links at all.
        SysAnnouncementSysRoleExample exp = new SysAnnouncementSysRoleExample();
        exp.or().andAnnouncementIDEqualTo(announcement.getAnnouncementID());
        sysAnnouncementSysRoleMapper.deleteByExample(exp);
        if (roles != null) {
            for (String roleID : roles) {
                SysAnnouncementSysRoleKey key = new SysAnnouncementSysRoleKey();
                key.setAnnouncementID(announcement.getAnnouncementID());
                key.setRoleID(roleID);
                sysAnnouncementSysRoleMapper.insert(key);
            }
        }
        // The count comes from the announcement insert or update only; link rows are not counted.
        return count;
    }

    @Override
    public SysAnnouncement getAnnouncement(String id) {
        return sysAnnouncementMapper.selectByPrimaryKey(id);
    }

    @Override
    public List<String> getAnnouncementRoles(String id) {
        SysAnnouncementSysRoleExample exp = new SysAnnouncementSysRoleExample();
        exp.or().andAnnouncementIDEqualTo(id);
        // Stream.toList gives an unmodifiable list of the role ids, which is empty when the
        // announcement has no links.
        return sysAnnouncementSysRoleMapper.selectByExample(exp).stream().map(SysAnnouncementSysRoleKey::getRoleID).toList();
    }

    @Override
    @Transactional
    public int delete(List<String> ids) {
        // Role links and user links are removed before the announcements, all within the one
        // transaction. The result counts only deleted announcements.
        SysAnnouncementSysRoleExample roleExp = new SysAnnouncementSysRoleExample();
        roleExp.or().andAnnouncementIDIn(ids);
        sysAnnouncementSysRoleMapper.deleteByExample(roleExp);
        SysAnnouncementSysUserExample userExp = new SysAnnouncementSysUserExample();
        userExp.or().andAnnouncementIDIn(ids);
        sysAnnouncementSysUserMapper.deleteByExample(userExp);
        SysAnnouncementExample exp = new SysAnnouncementExample();
        exp.or().andAnnouncementIDIn(ids);
        return sysAnnouncementMapper.deleteByExample(exp);
    }
}
