/*
 * Drives the file endpoints through mock requests: multipart and base64 uploads, listing by
 * reference ID, download as raw bytes or base64, and delete. Uploaded files are written under the
 * folder given by practice.file.path, and cf_file stores their path relative to it. The stored
 * helper joins the two so tests can check that files appear and disappear on disk. Each upload's
 * content is "content of " plus the file name, so expected bytes and sizes can be recomputed from
 * a listed name alone. Tests remove the files they create, through the delete endpoint or
 * directly.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class FileControllerTest extends ApiTest {
    private static final String URL = "/api/system/file/";
    /**
     * Root folder for stored files, read from configuration; cf_file paths are resolved against
     * it.
     */
    @Value("${practice.file.path}")
    private Path root;

    /**
     * Uses the mock client directly to get the raw response bytes; an empty array means no body
     * was sent.
     */
    private byte[] download(String url, String token) throws Exception {
        return mvc.perform(get(url).header("Authorization", "Bearer " + token)).andReturn().getResponse().getContentAsByteArray();
    }

    /**
     * Each name becomes a part named "files"; fileType and isSingle are sent as string parameters.
     */
    private JsonNode upload(String ref, int type, int isSingle, String token, String... names) throws Exception {
        var request = multipart(URL + "upload");
        for (String name : names) {
            request.file(new MockMultipartFile("files", name, "text/plain", ("content of " + name).getBytes(StandardCharsets.UTF_8)));
        }
        return call(request.param("fileRefId", ref).param("fileType", "" + type).param("isSingle", "" + isSingle), token);
    }

    private Path stored(String fileId) {
        return root.resolve(db.queryForObject("select FilePath from cf_file where FileID = ?", String.class, fileId));
    }

    @Test
    void uploadListDownloadAndDelete() throws Exception {
        String token = admin();
        // Two names give two saved files, which is the count returned.
        assertEquals(2, upload("t-fc-ref", 1, 0, token, "a.txt", "b.txt").path("data").asInt());

        JsonNode list = getJson(URL + "getList?fileRefID=t-fc-ref", token).path("data");
        assertEquals(2, list.size());
        assertEquals("管理员", list.get(0).path("createByName").asText());
        String id = list.get(0).path("fileID").asText();
        // Content is recomputed from whichever file is listed first, so the test does not depend
        // on list order.
        String name = list.get(0).path("fileName").asText();
        byte[] content = ("content of " + name).getBytes(StandardCharsets.UTF_8);
        // fileSize is the byte count, for example "content of a.txt" is 11 + 5 = 16 bytes.
        assertEquals(content.length, list.get(0).path("fileSize").asInt());

        assertArrayEquals(content, download(URL + "downFile?fileId=" + id, token));
        String base64 = Base64.getEncoder().encodeToString(content);
        assertEquals(base64, getJson(URL + "getFileBase64?fileId=" + id, token).path("data").asText());
        // getFileByte also yields base64 text, because Jackson writes a byte array as base64 in
        // JSON.
        assertEquals(base64, getJson(URL + "getFileByte?fileId=" + id, token).path("data").asText());

        Path path = stored(id);
        assertTrue(Files.exists(path));
        // Delete removes both the row and the file on disk.
        assertEquals(1, getJson(URL + "delete?fileId=" + id, token).path("data").asInt());
        assertFalse(Files.exists(path));
        assertEquals(1, getJson(URL + "getList?fileRefID=t-fc-ref", token).path("data").size());
        // Removes the second upload so no file is left behind.
        getJson(URL + "delete?fileId=" + list.get(1).path("fileID").asText(), token);
    }

    @Test
    void singleUploadReplacesTheFilesOfThatRefAndTypeAndBase64IsDecoded() throws Exception {
        String token = admin();
        // Two files on one reference with types 1 and 2; only type 1 will be replaced.
        upload("t-fc-one", 1, 0, token, "old.txt");
        upload("t-fc-one", 2, 0, token, "other.txt");
        String oldId = db.queryForObject("select FileID from cf_file where FileRefID = 't-fc-one' and FileType = 1", String.class);
        Path oldPath = stored(oldId);

        // A data URL whose prefix up to the comma names the media type; the payload decodes to
        // three bytes.
        String data = "data:image/png;base64," + Base64.getEncoder().encodeToString(new byte[]{1, 2, 3});
        // isSingle 1 replaces the existing type-1 file of this reference, and the old file is
        // removed from disk.
        JsonNode saved = call(post(URL + "uploadBase64").param("base64Str", data).param("fileRefId", "t-fc-one")
                .param("fileType", "1").param("isSingle", "1"), token);
        assertEquals(1, saved.path("data").asInt());
        assertFalse(Files.exists(oldPath));

        // Ordered by FileType, so index 0 is the new type-1 file and index 1 the untouched type-2
        // file.
        List<String> ids = db.queryForList("select FileID from cf_file where FileRefID = 't-fc-one' order by FileType", String.class);
        assertEquals(2, ids.size());
        assertNotEquals(oldId, ids.get(0));
        // The stored name takes its extension from the png media type in the prefix.
        assertTrue(db.queryForObject("select FileName from cf_file where FileID = ?", String.class, ids.get(0)).endsWith(".png"));
        assertArrayEquals(new byte[]{1, 2, 3}, download(URL + "downFile?fileId=" + ids.get(0), token));
        // Cleans up the disk files directly; the rows stay.
        ids.forEach(id -> stored(id).toFile().delete());
    }

    @Test
    void tempFilesUnknownIdsAndPathsOutsideTheFolder() throws Exception {
        String token = admin();
        // A temp subfolder under the root holds the file the temp download reads.
        Path temp = Files.createDirectories(root.resolve("temp")).resolve("t-fc-temp.txt");
        Files.write(temp, "temp".getBytes(StandardCharsets.UTF_8));
        try {
            assertEquals("temp", new String(download(URL + "downloadTempFile?fileName=t-fc-temp.txt", token), StandardCharsets.UTF_8));
            // A name that climbs out with ../ and back into temp must not return the file, even
            // though it resolves to the same path.
            assertNotEquals("temp", new String(download(URL + "downloadTempFile?fileName=../temp/t-fc-temp.txt", token), StandardCharsets.UTF_8));
        } finally {
            Files.delete(temp);
        }
        // An unknown ID gives an empty body on download and 0 on delete.
        assertEquals(0, download(URL + "downFile?fileId=t-fc-none", token).length);
        assertEquals(0, getJson(URL + "delete?fileId=t-fc-none", token).path("data").asInt());
    }
}
