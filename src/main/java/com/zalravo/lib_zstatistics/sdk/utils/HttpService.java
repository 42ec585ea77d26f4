/*
 * Sends one HTTP or HTTPS request through HttpURLConnection and returns the status code with the
 * response bytes. Builder collects URL, method, headers, body and If-Modified-Since time, and
 * build hands them to the private constructor. performRequest then applies SDK timeouts and TLS
 * settings, writes the body for non-GET methods, and reads the normal or error stream, unzipping
 * gzip. Last-Modified and the response headers stay on the instance for reading afterwards, and
 * every failure becomes code -1 with a short tag as the body.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import android.net.TrafficStats;
import android.os.Build;
import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.utils.device.CloseableUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

/**
 * 网络请求服务
 * 使用HttpsURLConnection进行网络请求
 */
public class HttpService {

    private static final String TAG = "ZczyIO." + HttpService.class.getSimpleName();
    /**
     * Tag set on this thread's traffic counters for the length of each request.
     */
    private static final int THREAD_STATS_TAG = -1580042239;

    private String mUrl;
    private String mRequestMethod;
    private Map<String, String> mHeaders;
    private byte[] mData;
    private long mIfModifiedSince;
    /**
     * Both keep their defaults, 0 and null, until a request reaches the response stage, and each
     * call overwrites them.
     */
    private long mLastModified;
    private Map<String, List<String>> mResponseHeaders;

    public Map<String, List<String>> getResponseHeaders() {
        return mResponseHeaders;
    }

    private HttpService(String url, String requestMethod, Map<String, String> headers, byte[] data, long ifModifiedSince) {
        this.mUrl = url;
        this.mRequestMethod = requestMethod;
        this.mHeaders = headers;
        this.mData = data;
        this.mIfModifiedSince = ifModifiedSince;
    }

    /**
     * 执行HTTP请求
     *
     * @return Pair<响应码, 响应内容字节数组>
     */
    public Pair<Integer, byte[]> performRequest() {
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        OutputStream outputStream = null;

        try {
            if (this.mUrl == null || this.mUrl.isEmpty()) {
                // An empty URL is reported as -1 before any connection work.
                return new Pair<>(-1, "url is empty".getBytes(StandardCharsets.UTF_8));
            }

            URL url = new URL(this.mUrl);
            
            // 设置线程统计标签（仅在 Android 4.0+ 上使用）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.setThreadStatsTag(THREAD_STATS_TAG);
            }

            // 获取超时配置
            ZczyConfig config = SDKCenter.getInstance().getConfig();
            // Missing config or a non-positive value falls back: a configured readTimeout of 0
            // becomes 60000 ms, and connectTimeout defaults to 10000 ms.
            int connectTimeout = (config != null && config.connectTimeout > 0) ? config.connectTimeout : 10000;
            int readTimeout = (config != null && config.readTimeout > 0) ? config.readTimeout : 60000;

            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);

            // 设置SSL相关（如果是HTTPS）
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                httpsConnection.setSSLSocketFactory(SSLUtils.getSystemDefaultSSLSocketFactory());
                httpsConnection.setHostnameVerifier(SSLUtils.getDefaultHostnameVerifier());
            }

            // 设置 If-Modified-Since
            if (this.mIfModifiedSince > 0) {
                connection.setIfModifiedSince(this.mIfModifiedSince);
            }

            // 设置请求头
            if (this.mHeaders != null) {
                // Caller headers go in before the gzip header, so a caller Accept-Encoding on a
                // GET is replaced by gzip.
                for (String key : this.mHeaders.keySet()) {
                    connection.setRequestProperty(key, this.mHeaders.get(key));
                }
            }

            // A method name HttpURLConnection rejects throws ProtocolException, an IOException, so
            // the result is -1 with tag io.
            connection.setRequestMethod(this.mRequestMethod);

            // GET 请求设置 Accept-Encoding
            if ("GET".equals(this.mRequestMethod)) {
                connection.setRequestProperty("Accept-Encoding", GZIP_ENCODING);
            } else {
                // POST/PUT 等请求写入数据
                connection.setDoOutput(true);
                // A null body still opens the stream, so the request is sent with no content.
                outputStream = connection.getOutputStream();
                if (this.mData != null) {
                    outputStream.write(this.mData);
                }
                outputStream.flush();
            }

            // 获取响应码
            int responseCode = connection.getResponseCode();
            mLastModified = connection.getLastModified();
            mResponseHeaders = connection.getHeaderFields();

            // 判断是否为错误响应
            boolean isErrorResponse = responseCode >= 400;

            if (isErrorResponse) {
                // Codes of 400 and above read the error stream, which may be null; slurp then
                // yields an empty array and the status message is used instead.
                inputStream = connection.getErrorStream();
            } else {
                inputStream = connection.getInputStream();
            }

            // 处理 GZIP 压缩
            if (!isErrorResponse && GZIP_ENCODING.equalsIgnoreCase(connection.getHeaderField("Content-Encoding"))) {
                inputStream = new GZIPInputStream(inputStream);
            }

            // 读取响应内容
            byte[] data = slurp(inputStream);

            // 如果响应内容为空，使用响应消息
            if (data == null || data.length <= 0) {
                String responseMessage = connection.getResponseMessage();
                if (responseMessage != null) {
                    data = responseMessage.getBytes(StandardCharsets.UTF_8);
                } else {
                    data = new byte[0];
                }
            }

            return new Pair<>(responseCode, data);

        } catch (Throwable e) {
            // Catching Throwable turns any failure, errors included, into -1 with a tag; the
            // exception message itself is not returned.
            String errorMsg = getExceptionMessage(e);
            return new Pair<>(-1, errorMsg.getBytes(StandardCharsets.UTF_8));
        } finally {
            // 断开连接
            if (connection != null) {
                // Disconnect, stream closing and tag clearing run on every path, including the
                // early empty-URL return.
                connection.disconnect();
            }
            // 关闭流
            CloseableUtils.closeQuietly(outputStream);
            CloseableUtils.closeQuietly(inputStream);
            
            // 清除线程统计标签
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.clearThreadStatsTag();
            }
        }
    }

    /**
     * 获取异常消息
     */
    private String getExceptionMessage(Throwable e) {
        String exceptionType;
        // The subclasses are tested first because UnknownHostException, SocketTimeoutException and
        // SSLException all extend IOException; checking IOException earlier would report them all
        // as io.
        if (e instanceof UnknownHostException) {
            exceptionType = "uh";
        } else if (e instanceof SocketTimeoutException) {
            exceptionType = "timeout";
        } else if (e instanceof SSLException) {
            exceptionType = "ssl";
        } else if (e instanceof IOException) {
            exceptionType = "io";
        } else if (e instanceof ArrayIndexOutOfBoundsException) {
            LogUtil.e("performRequest: bad response");
            exceptionType = "aioob";
        } else {
            LogUtil.e("performRequest: unknown exception");
            exceptionType = "other";
        }
        return exceptionType;
    }

    /**
     * 从输入流中读取字节数组
     */
    private static byte[] slurp(InputStream in) throws IOException {
        // A null stream, such as a missing error stream, gives an empty array rather than an
        // exception.
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[8192];
            int count;
            // Reads at most 8192 bytes per call until end of stream, so a 20000-byte body takes at
            // least three reads.
            while ((count = in.read(buf, 0, buf.length)) != -1) {
                bout.write(buf, 0, count);
            }
            bout.flush();
            return bout.toByteArray();
        } finally {
            bout.close();
        }
    }

    /**
     * 获取最后修改时间
     */
    public long getLastModified() {
        // Milliseconds from the Last-Modified header, or 0 when the response had none or no
        // request reached the response.
        return mLastModified;
    }

    private static final String GZIP_ENCODING = "gzip";

    /**
     * HTTP请求构建器（链式调用）
     */
    public static class Builder {
        private String mNestedUri;
        /**
         * Defaults are GET, an empty header map, no body and no If-Modified-Since, since
         * performRequest sends that header only for values above 0.
         */
        private String mNestedRequestMethod = "GET";
        private Map<String, String> mNestedHeaders = new HashMap<>();
        private byte[] mNestedData = null;
        private long mSinceModified = 0;

        public Builder uri(String uri) {
            this.mNestedUri = uri;
            return this;
        }

        public Builder requestMethod(String requestMethod) {
            this.mNestedRequestMethod = requestMethod;
            return this;
        }

        public Builder ifModifiedSince(long time) {
            this.mSinceModified = time;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // Replaces the whole map and drops headers added earlier; a null map is allowed and is
            // recreated by the key-value overload.
            this.mNestedHeaders = headers;
            return this;
        }

        public Builder headers(String key, String value) {
            if (this.mNestedHeaders == null) {
                this.mNestedHeaders = new HashMap<>(7);
            }
            this.mNestedHeaders.put(key, value);
            return this;
        }

        public Builder body(byte[] data) {
            this.mNestedData = data;
            return this;
        }

        public HttpService build() {
            // The header map and body array are passed by reference, so changing them after build
            // changes the request.
            return new HttpService(mNestedUri, mNestedRequestMethod, mNestedHeaders, mNestedData, mSinceModified);
        }
    }
}
