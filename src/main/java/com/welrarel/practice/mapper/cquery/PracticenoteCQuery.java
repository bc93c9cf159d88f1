package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.databank.PracticenoteModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * recordStatus binds by name like the others, though the doc lists only three filters.
 */
public interface PracticenoteCQuery {
    /**
     * 获取顶岗实习列表
     *
     * @param practiceNoteID   顶岗实习ID
     * @param name             名称
     * @param standardMajorID  专业ID
     * @return 顶岗实习model
     */
    List<PracticenoteModel> getList(@Param("practiceNoteID") String practiceNoteID, @Param("name") String name, @Param("standardMajorID") String standardMajorID, @Param("recordStatus") String recordStatus);
}
