/*
 * MyBatis query that lists FileModel attachments linked to one fileRefID, bound under that name
 * for the mapped SQL.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.system.FileModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FileCQuery {
    /**
     * 获取附件列表
     *
     * @param fileRefID      附件ID
     * @return 附件model
     */
    List<FileModel> getList(@Param("fileRefID") String fileRefID);
}
