package com.welrarel.practice.services.service.system;

import com.welrarel.practice.model.CfFile;
import com.welrarel.practice.vo.system.FileModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface FileService {

    /**
     * 获取文件列表
     * @param fileRefID
     * @return
     */
    List<FileModel> getList(String fileRefID);

    /**
     * 保存文件
     * @param files 文件
     * @param fileRefID 文件对应id
     * @param fileType 文件类型
     * @param userId 保存文件的用户id
     * @return
     */
    Integer saveFile(MultipartFile[] files, String fileRefID, Integer fileType, String userId, Integer isSingle) throws Exception;

    /**
     * 下载文件
     * @param fileId
     * @param op
     * @return
     */
    CfFile downFtpFile(String fileId, OutputStream op);

    void downloadTempFile(String fileName, OutputStream output) throws FileNotFoundException;
    /**
     * 删除文件
     * @param fileId
     * @return
     * @throws IOException
     */
    Integer delete(String fileId) throws IOException;
}
