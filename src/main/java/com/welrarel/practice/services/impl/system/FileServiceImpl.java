/*
 * Stores uploaded files on disk and records each one in cf_file, and streams stored or temp files
 * back out. saveFile writes the bytes first and then inserts the row. downFtpFile and delete find
 * the row by id and use its relative path under root, so row and file meet only through that path.
 */
package com.welrarel.practice.services.impl.system;

import com.welrarel.practice.mapper.CfFileMapper;
import com.welrarel.practice.mapper.cquery.FileCQuery;
import com.welrarel.practice.model.CfFile;
import com.welrarel.practice.model.CfFileExample;
import com.welrarel.practice.services.service.system.FileService;
import com.welrarel.practice.util.UUIDUtils;
import com.welrarel.practice.vo.system.FileModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * The bytes of a file lie under the folder that practice.file.path names, at the relative path
 * kept in cf_file.FilePath; temp files lie in its sub-folder "temp".
 */
@Service
public class FileServiceImpl implements FileService {
    @Autowired
    private CfFileMapper cfFileMapper;
    @Autowired
    private FileCQuery fileCQuery;
    /**
     * Spring turns the property text into a Path, and every stored or temp path is resolved
     * against it.
     */
    @Value("${practice.file.path}")
    private Path root;

    @Override
    public List<FileModel> getList(String fileRefID) {
        return fileCQuery.getList(fileRefID);
    }

    @Override
    public Integer saveFile(MultipartFile[] files, String fileRefID, Integer fileType, String userId, Integer isSingle) throws Exception {
        // Integer.valueOf(1).equals handles a null isSingle without unboxing. With 1, earlier
        // files of this reference are removed from disk and table before the new ones go in; when
        // fileType is given, only earlier files of that type are removed. Any other value keeps
        // them.
        if (Integer.valueOf(1).equals(isSingle)) {
            CfFileExample exp = new CfFileExample();
            CfFileExample.Criteria cri = exp.or().andFileRefIDEqualTo(fileRefID);
            if (fileType != null) {
                cri.andFileTypeEqualTo(fileType);
            }
            for (CfFile old : cfFileMapper.selectByExample(exp)) {
                Files.deleteIfExists(root.resolve(old.getFilePath()));
            }
            cfFileMapper.deleteByExample(exp);
        }
        int count = 0;
        // A null array counts as empty and null entries are skipped, so the result is the number
        // of rows inserted, 0 when there are no files.
        for (MultipartFile file : files == null ? new MultipartFile[0] : files) {
            if (file == null) {
                continue;
            }
            CfFile row = new CfFile();
            row.setFileID(UUIDUtils.getUUID());
            String name = file.getOriginalFilename();
            // The stored name is the new id plus the text from the last dot of the original name.
            // For example, "report.v2.pdf" gives the id followed by ".pdf", and a name with no dot
            // gives just the id.
            row.setFilePath(row.getFileID() + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""));
            Files.createDirectories(root);
            file.transferTo(root.resolve(row.getFilePath()));
            row.setFileRefID(fileRefID);
            row.setFileType(fileType);
            row.setFileName(name);
            row.setFileSize(file.getSize());
            row.setCreateBy(userId);
            row.setCreateTime(new Date());
            count += cfFileMapper.insert(row);
        }
        return count;
    }

    @Override
    public CfFile downFtpFile(String fileId, OutputStream op) {
        // Returns null and writes nothing when no row has this id; a row whose file is gone from
        // disk fails inside copy.
        CfFile file = cfFileMapper.selectByPrimaryKey(fileId);
        if (file != null) {
            copy(root.resolve(file.getFilePath()), op);
        }
        return file;
    }

    @Override
    public void downloadTempFile(String fileName, OutputStream output) throws FileNotFoundException {
        // Names holding "..", "/" or "\\" are refused as not found, so a name can only point at an
        // entry directly inside the temp folder.
        if (fileName.contains("..") || fileName.contains("/") || fileName.contains("\\")) {
            throw new FileNotFoundException(fileName);
        }
        copy(root.resolve("temp").resolve(fileName), output);
    }

    @Override
    public Integer delete(String fileId) throws IOException {
        CfFile file = cfFileMapper.selectByPrimaryKey(fileId);
        if (file == null) {
            return 0;
        }
        // The disk file goes first. deleteIfExists does not throw for an absent file, so a row
        // whose file is already gone still gets deleted.
        Files.deleteIfExists(root.resolve(file.getFilePath()));
        return cfFileMapper.deleteByPrimaryKey(fileId);
    }

    /**
     * Wraps an IOException in UncheckedIOException so the download methods need no throws clause
     * for it.
     */
    private void copy(Path path, OutputStream os) {
        try {
            Files.copy(path, os);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
