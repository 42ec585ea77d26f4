/*
 * Downloads one URL into a local file with OkHttp, in one of two ways chosen by model. With model
 * 1 it rewrites the file from the whole response body; with any other value it resumes from the
 * bytes already on disk using an HTTP Range request and reports percent progress. The chained
 * setters configure timeouts, the target file or its name, and the listener. start() then runs the
 * transfer on the calling thread, while asyStart() hands it to ThreadUtils and passes both
 * callbacks through UI_I.threadUI. DownClient.run owns the request and error flow, each subclass
 * writes the body in handle(), and the target file is resolved once and cached in tagFile.
 */
package com.zalravo.version.sdk.tasks.download;

import android.text.TextUtils;
import android.util.Pair;

import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.tasks.OkHttpClientManager;
import com.zalravo.version.sdk.tasks.model.Utils;
import com.zalravo.version.sdk.utils.threads.ThreadUtils;
import com.zalravo.version.sdk.utils.threads.UI_I;

import java.io.File;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class HttpDownHelper {

    /**
     * Defaults handed unchanged to OkHttpClientManager.createCustomClient when a download starts;
     * that method fixes their unit.
     */
    private static final long DEFAULT_READ_TIMEOUT = 25;
    private static final long DEFAULT_CONNECT_TIMEOUT = 25;
    private static final long DEFAULT_WRITE_TIMEOUT = 25;

    private long readTimeout = DEFAULT_READ_TIMEOUT;
    private long connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    private long writeTimeout = DEFAULT_WRITE_TIMEOUT;
    private String url;
    /**
     * 1 selects the whole-file download; every other value selects the resumable one.
     */
    private int model = 1;
    private File tagFile;
    /**
     * Starts as a listener with only the interface's empty defaults, so a helper run without
     * setListener reports to nobody.
     */
    private LoadListener listener = new LoadListener() {};

    private String tagFileName;

    /**
     * Divisor that turns byte counts into megabytes for onProgress, e.g. 3145728 bytes gives 3.0.
     */
    private static final long BYTES_PER_MB = 1024 * 1024L;


    public HttpDownHelper(String url) {
        this.url = url;
    }

    public HttpDownHelper setListener(LoadListener listener) {
        this.listener = listener;
        return this;
    }

    public HttpDownHelper setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public HttpDownHelper setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpDownHelper setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public HttpDownHelper setTagFile(File tagFile) {
        this.tagFile = tagFile;
        return this;
    }

    public HttpDownHelper setTagFileName(String tagFileName) {
        this.tagFileName = tagFileName;
        return this;
    }

    public HttpDownHelper setModel(int model) {
        this.model = model;
        return this;
    }

    /**
     * model is read when the background task runs, not when asyStart is called, so a setModel call
     * in between still counts.
     */
    public void asyStart() {
        ThreadUtils.execute(() -> (model == 1 ? new AsyNoralFile() : new AsyRandomFile()).run());
    }

    /**
     * Blocks until the download ends, and the listener is called on this same thread.
     */
    public void start() {
        (model == 1 ? new NoralFile() : new RandomFile()).run();
    }


    /**
     * Each instance builds its own OkHttpClient from the timeouts as they stand at construction,
     * and keeps the listener that was set then.
     */
    private abstract class DownClient {

        final OkHttpClient httpClient;
        final LoadListener listener;

        public DownClient(LoadListener listener) {
            this.httpClient = OkHttpClientManager.createCustomClient(readTimeout, connectTimeout, writeTimeout);
            this.listener = listener;
        }

        Request.Builder getRequestBuilder(){
            return new Request.Builder().url(url);
        }

        /**
         * Executes the request synchronously, then settles the outcome. A non-2xx code is reported
         * as a failure, after the 416 check below. A success goes through getFile and handle.
         * Anything thrown is reported after deleting the file, if one was already resolved.
         */
        public final void run() {
            Request request = getRequestBuilder().build();
            File file = null;
            try (Response response = httpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    file = getFile();
                    // 416: the kept part of a resumed download already holds the whole file
                    // ("bytes */<length>"), or it does not fit and the next attempt starts anew.
                    if (response.code() == 416 && file.length() > 0) {
                        if (("bytes */" + file.length()).equals(response.header("Content-Range"))) {
                            onComplete(true, "下载成功", file);
                            return;
                        }
                        file.delete();
                    }
                    onComplete(false, "下载失败：HTTP " + response.code(), file);
                    return;
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    // file is still null at this point, so the catch deletes nothing and reports a
                    // null outputFile.
                    throw new RuntimeException("下载失败：ResponseBody为空");
                }

                file = getFile();
                // handle catches its own write errors and returns them in the pair, so those
                // failures skip run's catch and its delete.
                Pair<Boolean, String> result = handle(file, responseBody, response);
                onComplete(result.first, result.second, file);

            } catch (Exception e) {
                if (file != null && file.exists()) {
                    file.delete();
                }
                onComplete(false, "下载失败：" + e.getMessage(), file);
            }
        }

        /**
         * Writes the body to file and returns the success flag together with the message that run
         * passes on to onComplete.
         */
        public abstract Pair<Boolean, String> handle(File file, ResponseBody responseBody, Response response);

        /**
         * In RandomFile, i is a whole percent, and loaded and total are in megabytes.
         */
        public void onProgress(long i, float loaded, float total) {
            listener.onProgress(i, loaded, total);

        }

        public void onComplete(boolean success, String errorMsg, File outputFile) {
            listener.onComplete(success, errorMsg, outputFile);
        }

        /**
         * An explicit tagFile wins. Otherwise tagFileName is used, or a name from
         * Utils.findFilename(url) when tagFileName is empty, placed under ZVersionManager's file
         * path. The result is stored in the outer field, so later calls and later clients use the
         * same file.
         */
        public File getFile() {
            if (tagFile == null) {
                String filename = TextUtils.isEmpty(tagFileName) ? Utils.findFilename(url) : tagFileName;
                tagFile = new File(ZVersionManager.getInstance().getFilePath(), filename);
            }
            return tagFile;
        }

    }

    private class NoralFile extends DownClient {

        NoralFile() {
            super(HttpDownHelper.this.listener);
        }

        @Override
        public Pair<Boolean, String> handle(File file, ResponseBody responseBody, Response response) {
            // Any earlier copy is removed first, so old bytes never mix with the new body; this
            // path reports no progress.
            if (file.exists()) {
                file.delete();
            }
            try (
                    BufferedSource source = responseBody.source();
                    BufferedSink sink = Okio.buffer(Okio.sink(file)); // 自动管理资源
            ) {
                sink.writeAll(source); // 读取并写入
                return Pair.create(true, "下载成功");
            } catch (Exception e) {
                if (file.exists()) {
                    file.delete();
                }
                return Pair.create(false, "下载失败：" + e.getMessage());
            }
        }
    }

    /**
     * Hands both callbacks to UI_I.threadUI instead of calling the listener directly from the
     * ThreadUtils task.
     */
    private class AsyNoralFile extends NoralFile {
        @Override
        public void onProgress(long i, float loaded, float total) {
            UI_I.threadUI(() -> super.onProgress(i, loaded, total));
        }

        @Override
        public void onComplete(boolean success, String errorMsg, File outputFile) {
            UI_I.threadUI(() -> super.onComplete(success, errorMsg, outputFile));
        }
    }


    private class RandomFile extends DownClient {

        RandomFile() {
            super(HttpDownHelper.this.listener);
        }

        @Override
        Request.Builder getRequestBuilder(){
            // The resume offset is the current file size: 500000 bytes on disk sends Range
            // bytes=500000-, and no file sends bytes=0-. Identity encoding keeps Content-Length
            // and the offsets in raw file bytes rather than compressed ones.
            long startPos = getFile().exists() ? getFile().length() : 0;
            Request.Builder builder = super.getRequestBuilder();
            builder.addHeader("Accept-Encoding", "identity");
            builder.addHeader("Range", "bytes=" + (startPos) + "-");
            return builder;
        }

        @Override
        public Pair<Boolean, String> handle(File file, ResponseBody responseBody, Response response) {

            try (
                    BufferedSource source = responseBody.source();
                    RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");
            ) {
                long startPos = randomFile.length();
                // 校验 Range 请求是否生效（服务器可能返回 200 而非 206）
                // 如果服务器不支持 Range，返回 200，此时需要从头开始写入
                int responseCode = response.code();
                // A 200 carries the whole body from the start, so appending it after the existing
                // bytes would corrupt the file.
                if (startPos > 0 && responseCode == 200) {
                    // 服务器不支持断点续传，清空文件从头开始
                    randomFile.setLength(0);
                    startPos = 0;
                }

                randomFile.seek(startPos);
                // 通过 Content-Length 获取剩余字节数，计算总大小
                long remainingBytes = responseBody.contentLength();
                // Content-Length counts only the remaining bytes: 500000 kept plus 1500000 sent
                // gives 2000000. An unknown length gives -1 and turns progress off.
                long totalSize =  remainingBytes > 0 ? startPos+remainingBytes : -1;

                byte[] buffer = new byte[8192]; // 8KB buffer
                long totalBytesRead = startPos;
                int bytesRead;

                long lastProgress = -1;
                float total = totalSize > 0 ? totalSize / (float)BYTES_PER_MB : -1;
                while ((bytesRead = source.read(buffer)) != -1) {
                    randomFile.write(buffer, 0, bytesRead);
                    totalBytesRead += bytesRead;
                    if (totalSize > 0) {
                        // At 1000000 of 2000000 bytes this gives 50; a callback fires only when
                        // the whole percent changes, so at most about a hundred are sent.
                        long progress = (totalBytesRead * 100) / totalSize;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            this.onProgress(progress, totalBytesRead / (float)BYTES_PER_MB, total);
                        }
                    }
                }
                return Pair.create(true, "下载成功");
            } catch (Exception e) {
                // 保留已下载的部分，以便下次断点续传
                if (file.exists() && file.length() == 0) {
                    file.delete();
                }
                return Pair.create(false, "下载失败：" + e.getMessage());
            }
        }
    }

    /**
     * Same callback handoff as AsyNoralFile, applied to the resumable download.
     */
    private class AsyRandomFile extends RandomFile {

        @Override
        public void onProgress(long i, float loaded, float total) {
            UI_I.threadUI(() -> super.onProgress(i, loaded, total));
        }

        @Override
        public void onComplete(boolean success, String errorMsg, File outputFile) {
            UI_I.threadUI(() -> super.onComplete(success, errorMsg, outputFile));
        }
    }
}
