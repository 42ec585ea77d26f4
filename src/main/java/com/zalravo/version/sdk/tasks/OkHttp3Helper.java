/*
 * Builds and sends one HTTP request with OkHttp and turns the JSON response into an object with
 * Gson. Callers chain setters and putParams/putHeaders to fill the fields, then call get or post.
 * Both go through createClient, which serializes params with getParams, attaches headers, and
 * tries the call up to three times on the shared client from OkHttpClientManager. A successful
 * response is parsed by parseResult into resultClass; after three failures the last error message
 * is thrown as an IOException.
 */
package com.zalravo.version.sdk.tasks;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalravo.version.sdk.utils.ZLog;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttp3Helper {

    public static String MEDIA_TYPE_JSON = "application/json;charset=utf-8";
    public static String MEDIA_TYPE_KEYVALUE = "text/plain;charset=utf-8";
    private String url;
    private long readTimeout = 15l;
    private long connectTimeout = 15l;
    private long writeTimeout = 15l;
    private String mediaType = MEDIA_TYPE_JSON;
    /**
     * Created lazily by putParams. setParams replaces it with the caller's own map, so later
     * putParams calls write into that map.
     */
    private Map<String, Object> params;
    private Map<String, String> headers;
    private final static Gson GSON = new Gson();
    /**
     * The Gson target type. T in get/post is inferred from the caller's assignment and not checked
     * against this type, so a mismatch surfaces as a ClassCastException at the caller.
     */
    private Type resultClass;

    public OkHttp3Helper(Type resultClass) {
        this.resultClass = resultClass;
    }

    public OkHttp3Helper setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public OkHttp3Helper setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public OkHttp3Helper setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public OkHttp3Helper setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public OkHttp3Helper setUrl(String url) {
        this.url = url;
        return this;
    }

    public OkHttp3Helper setResultClass(Type resultClass) {
        this.resultClass = resultClass;
        return this;
    }

    public OkHttp3Helper setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public OkHttp3Helper putParams(String key, Object param) {
        if(params == null)
            params = new HashMap<>();
        params.put(key, param);
        return this;
    }

    public OkHttp3Helper setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public OkHttp3Helper putHeaders(String key, String param) {
        if(headers == null)
            headers = new HashMap<>();
        headers.put(key, param);
        return this;
    }

    /**
     * Params are appended after '?' exactly as getParams builds them. With the default JSON media
     * type that string is JSON, so use MEDIA_TYPE_KEYVALUE to get key=value pairs.
     */
    public <T> T get() throws IOException {
        return createClient("GET");
    }

    public <T> T post() throws IOException {
        return createClient("POST");
    }

    private <T> T createClient(String method) throws IOException {
        OkHttpClient httpClient = OkHttpClientManager.getInstance();
        Request.Builder request = new Request.Builder();
        String sendContent = getParams(params, mediaType);
        if(headers != null) {
            for(Map.Entry<String, String> entry : headers.entrySet()) {
                // Headers whose value is null or empty are skipped rather than sent blank.
                if(!TextUtils.isEmpty(entry.getValue()))
                    request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        if("GET".equals(method)) {
            // With no params the URL ends in a bare '?'.
            request.url(String.format("%s?%s", url, sendContent)).get();
        } else {
            RequestBody body = RequestBody.create(sendContent, MediaType.parse(mediaType));
            request.url(url).post(body);
        }
        String docException = "";
        // i runs 0, 1, 2, giving three attempts, each building a Request from the same builder. A
        // non-2xx code or any exception is recorded and the loop tries again with no delay.
        for(int i = 0; i <= 2; i++) {
            try {
                Response response = httpClient.newCall(request.build()).execute();
                if(response.isSuccessful()){
                    // Gson parse errors are thrown inside the try, so a malformed body is caught
                    // as Z102 and retried like a network failure.
                    return parseResult(response.body().charStream(), resultClass);
                }  else {
                    docException = String.format("请求失败Code:%s,msg:%s", response.code(), response.message());
                    ZLog.e("OkHttp3Helper", docException);
                }
            } catch (SocketTimeoutException e) {
                docException = String.format("请求失败Code:%s,msg:%s", "Z100", e.getMessage());
                ZLog.e("OkHttp3Helper", docException, e);
            } catch (UnknownHostException e) {
                docException = String.format("请求失败Code:%s,msg:%s", "Z101", e.getMessage());
                ZLog.e("OkHttp3Helper", docException, e);
            }  catch (Exception e) {
                docException = String.format("请求失败Code:%s,msg:%s", "Z102", e.getMessage());
                ZLog.e("OkHttp3Helper", docException,  e);
            }
        }
        // Reached only after all three attempts fail, carrying the last attempt's message. For
        // example, a timeout on the third try gives code Z100.
        throw new IOException(docException);
    }

    public <T> T parseResult(Reader response, Type resultClass) {
        return GSON.fromJson(response, resultClass);
    }

    /**
     * JSON mode serializes the whole map with Gson. Any other media type yields key=value pairs,
     * each followed by '&', skipping null values: {appId=7, x=null} gives "appId=7&", trailing '&'
     * included. Pair order follows HashMap iteration, which is not fixed, and null params give "".
     */
    public String getParams(Map<String, Object> params, String mediaType) {
        String param = "";
        if(params != null) {
            if(OkHttp3Helper.MEDIA_TYPE_JSON.equals(mediaType)) {
                param = GSON.toJson(params);
            } else {
                // 支持get参数传递
                StringBuilder paramsBuffer = new StringBuilder();
                for(Map.Entry<String, Object> entry : params.entrySet()) {
                    if(entry.getValue() != null) {
                        paramsBuffer.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                    }
                }
                param = paramsBuffer.toString();
            }
        }
        ZLog.i("OkHttp3Helper", "请求参数：" + param);
        return param;
    }
}
