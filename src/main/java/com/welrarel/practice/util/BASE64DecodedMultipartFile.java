/*
 * Wraps decoded bytes as a Spring MultipartFile, so that text uploads can go through code written
 * for real uploads. base64ToMultipart strips an optional data URL header, takes the content type
 * from it, decodes the rest, and names the file with a random UUID plus an extension from the
 * subtype. Every accessor reads the three final fields set in the constructor; nothing is written
 * to disk until transferTo.
 */
package com.welrarel.practice.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.UUID;

import org.springframework.web.multipart.MultipartFile;

/**
 * An uploaded file that arrives as Base64 text, optionally as a data URL ("data:image/png;base64,...").
 */
public class BASE64DecodedMultipartFile implements MultipartFile {
    /**
     * Held as given: getBytes hands out this same array, so a caller that changes it changes the
     * file.
     */
    private final byte[] content;
    private final String contentType;
    private final String fileName;

    public BASE64DecodedMultipartFile(byte[] content, String contentType, String fileName) {
        this.content = content;
        this.contentType = contentType;
        this.fileName = fileName;
    }

    /**
     * @return the file, or null when the text is not Base64
     */
    public static MultipartFile base64ToMultipart(String base64) {
        // Null input yields null, like undecodable text, rather than an exception.
        if (base64 == null) {
            return null;
        }
        String contentType = "application/octet-stream";
        String data = base64;
        int comma = base64.indexOf(',');
        // comma > 0 is required because a data URL needs at least "data:" before the comma; text
        // without the prefix is decoded whole and keeps application/octet-stream.
        if (base64.startsWith("data:") && comma > 0) {
            // Index 5 skips "data:". For "data:image/png;base64,AAAA" the header is
            // "image/png;base64", the type becomes "image/png" and the payload "AAAA".
            String header = base64.substring(5, comma);
            int semicolon = header.indexOf(';');
            contentType = semicolon >= 0 ? header.substring(0, semicolon) : header;
            data = base64.substring(comma + 1);
        }
        try {
            // The MIME decoder ignores line breaks and other characters outside the Base64
            // alphabet, so wrapped text still decodes.
            byte[] bytes = Base64.getMimeDecoder().decode(data);
            // The extension is the part after the first slash: "image/png" gives ".png", while a
            // type without a slash gives no extension.
            String extension = contentType.contains("/") ? "." + contentType.substring(contentType.indexOf('/') + 1) : "";
            return new BASE64DecodedMultipartFile(bytes, contentType, UUID.randomUUID() + extension);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @Override
    public String getName() {
        return fileName;
    }

    @Override
    public String getOriginalFilename() {
        return fileName;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean isEmpty() {
        return content.length == 0;
    }

    @Override
    public long getSize() {
        return content.length;
    }

    @Override
    public byte[] getBytes() {
        return content;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }

    @Override
    public void transferTo(File dest) throws IOException {
        Files.write(dest.toPath(), content);
    }
}
