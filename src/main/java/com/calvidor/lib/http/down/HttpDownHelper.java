/*
 * Downloads a url to a file synchronously on the calling thread, using the shared client from
 * CommHttpClientService. Call setTagFile before start, because start dereferences the target file.
 * start writes the body to a temporary file beside the target and renames it over the target only
 * after the whole body is copied.
 */
package com.calvidor.lib.http.down;

import com.calvidor.lib.exception.HttpCodeException;
import com.calvidor.lib.http.service.CommHttpClientService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载(同步, 在调用线程执行): 下载 url 到目标文件
 */
public final class HttpDownHelper {

    private HttpDownHelper() {
    }

    public static class Builder {
        private final String url;
        private File tagFile;

        public Builder(String url) {
            this.url = url;
        }

        /**
         * 下载保存到的文件
         */
        public Builder setTagFile(File tagFile) {
            this.tagFile = tagFile;
            return this;
        }

        /**
         * Downloads into a temporary file beside the target and renames it when complete, so a
         * failed download leaves no partial target file.
         *
         * @return 下载完成的文件
         */
        public File start() throws Exception {
            Request request = new Request.Builder().url(url).get().build();
            try (Response response = CommHttpClientService.newInstance().getHttpClientService().newCall(request).execute()) {
                // A non-2xx status or a missing body throws HttpCodeException before any file is
                // touched.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new HttpCodeException(response.code(), response.toString(), request);
                }
                // Missing parent directories are created. If mkdirs fails, the FileOutputStream
                // below throws instead.
                File parent = tagFile.getAbsoluteFile().getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // For target a/b.zip the temporary file is a/b.zip.tmp; an existing file of that
                // name is overwritten.
                File temp = new File(tagFile.getAbsolutePath() + ".tmp");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
                // The old target is deleted first because File.renameTo is not guaranteed to
                // replace an existing file on every platform.
                if (tagFile.exists()) {
                    tagFile.delete();
                }
                // If the rename still fails, the temporary file is removed and an IOException
                // naming the target is thrown.
                if (!temp.renameTo(tagFile)) {
                    temp.delete();
                    throw new IOException("rename failed: " + tagFile);
                }
                return tagFile;
            }
        }
    }
}
