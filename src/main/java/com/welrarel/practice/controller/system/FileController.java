/*
 * Exposes HTTP endpoints under /api/system/file that list, upload, download, delete and encode
 * stored files, handing each request to FileService. Uploads sent as multipart form data or as a
 * Base64 string both reach the same saveFile call, which also gets the current user's ID from
 * AccountService. The download endpoints have the service write file bytes straight into the
 * servlet response. The Base64 and byte endpoints collect the bytes in memory first and return
 * them inside the BaseResponse wrapper built by RespGenerstor.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.system.FileService;
import com.welrarel.practice.util.BASE64DecodedMultipartFile;
import com.welrarel.practice.vo.system.FileModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/system/file")
public class FileController {
    /**
     * Injected by Spring and used by every endpoint here for listing, saving, reading and deleting
     * files.
     */
    @Autowired
    private FileService fileService;
    @Autowired
    private AccountService accountService;

    /**
     * 根据文件关联id获取文件列表
     *
     * @param fileRefID 文件关联id
     * @return 文件列表
     */
    @GetMapping("getList")
    public BaseResponse<List<FileModel>> getList(@RequestParam(value = "fileRefID") String fileRefID) {
        // The service's list becomes the success payload; what comes back when nothing matches
        // fileRefID is up to FileService.
        return RespGenerstor.success(this.fileService.getList(fileRefID));
    }

    /**
     * None of these parameters is annotated, so Spring binds them from request parts or fields of
     * the same names as optional, and any missing one reaches saveFile as null.
     */
    @PostMapping("upload")
    public BaseResponse<Integer> upload(MultipartFile[] files,
                                       String fileRefId,
                                       Integer fileType,
                                       Integer isSingle) throws Exception {
        return RespGenerstor.success(this.fileService.saveFile(files,
                fileRefId,
                fileType,
                this.accountService.getLoginUserID(),
                isSingle));
    }

    /**
     * 文件上传（Base64）
     *
     * @param base64Str 文件
     * @param fileRefId  文件关联id
     * @param fileType  文件类型
     * @param isSingle  是否只有一个文件
     * @return 操作结果
     * @throws Exception 运行异常
     */
    @PostMapping("uploadBase64")
    public BaseResponse<Integer> uploadBase64(@RequestParam(required = false) String base64Str,
                                       @RequestParam(required = false) String fileRefId,
                                       @RequestParam(required = false) Integer fileType,
                                       @RequestParam(required = false) Integer isSingle) throws Exception {
        // Turns the Base64 text into a MultipartFile so this endpoint can reuse the same saveFile
        // path as the multipart upload; base64Str is optional, so a null value is passed on to
        // base64ToMultipart as is.
        MultipartFile multipartFile = BASE64DecodedMultipartFile.base64ToMultipart(base64Str);
        // saveFile takes an array, so the single decoded file is wrapped in a one-element array.
        MultipartFile[] files = {multipartFile};
        return RespGenerstor.success(this.fileService.saveFile(files,
                fileRefId,
                fileType,
                this.accountService.getLoginUserID(),
                isSingle));
    }

    /**
     * 文件下载
     *
     * @param response 响应数据
     * @param fileId   文件id
     * @throws IOException 异常
     */
    @GetMapping("downFile")
    public void downFile(HttpServletResponse response, @RequestParam("fileId") String fileId) throws IOException {
        // The service writes into the servlet output stream, so the file goes to the client
        // without being held in full by this method.
        OutputStream os = response.getOutputStream();
        this.fileService.downFtpFile(fileId, os);
        // Flush and close run only after downFtpFile returns; if it throws, the exception
        // propagates and these lines are skipped.
        if (null != os) {
            os.flush();
            os.close();
        }
    }

    /**
     * 文件下载
     *
     * @param response 响应数据
     * @param fileName   文件路径
     * @throws IOException 异常
     */
    @GetMapping("downloadTempFile")
    public void downloadTempFile(HttpServletResponse response, @RequestParam("fileName") String fileName) throws IOException {
        OutputStream os = response.getOutputStream();
        // fileName is passed to the service unchanged, and the service resolves which file it
        // names.
        this.fileService.downloadTempFile(fileName, os);
        if (null != os) {
            os.flush();
            os.close();
        }
    }

    /**
     * 删除指定的ftp文件
     *
     * @param fileId 文件id
     * @return 操作结果
     * @throws IOException 异常
     */
    @GetMapping("delete")
    public BaseResponse<Integer> delete(@RequestParam("fileId") String fileId) throws IOException {
        // Deletion is exposed over GET; the service's Integer result is returned unchanged.
        return RespGenerstor.success(this.fileService.delete(fileId));
    }

    /**
     * 获取指定文件的base64信息
     *
     * @param response 响应数据
     * @param fileId   文件id
     * @return 文件的base64字符串
     * @throws IOException 异常
     */
    @GetMapping("getFileBase64")
    public BaseResponse<String> getFileBase64(HttpServletResponse response, @RequestParam("fileId") String fileId) throws IOException {
        // Holds the whole file in memory, so memory use for this request grows with the file's
        // size.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //将文件写入内存流
        this.fileService.downFtpFile(fileId, bos);
        byte[] bytes = bos.toByteArray();
        //将文件数据转为base64格式
        Base64.Encoder encoder = Base64.getEncoder();
        // Uses the standard alphabet with padding, for example the three bytes of "Man" encode to
        // "TWFu" and two bytes gain one '=' at the end.
        String base64String = encoder.encodeToString(bytes);
        // Closing a ByteArrayOutputStream does not clear its buffer.
        bos.close();
        return RespGenerstor.success(base64String);
    }

    /**
     * 获取指定文件的byte[]信息
     *
     * @param response 响应数据
     * @param fileId   文件id
     * @return 文件数据
     * @throws IOException 异常
     */
    @GetMapping("getFileByte")
    public BaseResponse<String> getFileByte(HttpServletResponse response, @RequestParam("fileId") String fileId) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //将文件写入内存流
        this.fileService.downFtpFile(fileId, bos);
        // toByteArray still returns the collected bytes after close on a ByteArrayOutputStream.
        bos.close();
        // The raw byte array becomes the payload; its form in the response is decided by the
        // configured message converter.
        return RespGenerstor.success(bos.toByteArray());
    }
}
