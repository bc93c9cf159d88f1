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
     * @param businessId
     * @return
     */
    List<FileModel> getList(String businessId);

    /**
     * 保存文件
     * @param file 文件
     * @param userId 保存文件的用户id
     * @param type 文件类型
     * @param businessId 文件对应id
     * @return
     */
    Integer saveFile(MultipartFile[] file, String userId, Integer type, String businessId, Integer status) throws Exception;

    /**
     * 下载文件
     * @param fileId
     * @param op
     * @return
     */
    CfFile downFtpFile(String fileId, OutputStream op);

    void downloadTempFile(String fileId, OutputStream output) throws FileNotFoundException;
    /**
     * 删除文件
     * @param fileId
     * @return
     * @throws IOException
     */
    Integer delete(String fileId) throws IOException;
}
