package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.system.AnnouncementModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AnnouncementCQuery {

    /**
     * 根据用户id获取系统公告消息
     *
     * @param id    用户id
     * @param title 标题
     * @return
     */
    List<AnnouncementModel> selectUserAnnouncementList(@Param("userID") String id, @Param("title") String title);

    /**
     * 公告列表
     *
     * @param id        用户id
     * @param title     公告标题
     * @param beiginDate 开始日期
     * @param endDate   结束日期
     * @return
     */
    List<AnnouncementModel> selectAnnouncementList(@Param("userID") String id, @Param("title") String title, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate);

}
