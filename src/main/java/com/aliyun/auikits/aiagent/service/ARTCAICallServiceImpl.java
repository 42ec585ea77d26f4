/*
 * Sends JSON POST requests to an application server on a fresh background thread and hands the
 * parsed reply to a callback on the main thread. postAsync builds the URL, writes the body as
 * UTF-8, reads either the normal or the error stream, and parses the whole reply as one JSON
 * object. A reply succeeds only when its code field, or the HTTP status if that field is absent,
 * equals 200. Any exception, a non-JSON reply included, is reported as onFail with -1.
 */
package com.aliyun.auikits.aiagent.service;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 智能体服务的实现
 */
public class ARTCAICallServiceImpl {

    /**
     * 访问业务 AppServer：POST JSON，应答 {"code":200,...} 视为成功，回调在主线程。
     */
    public static class AppServerService {
        private final String serverUrl;
        /**
         * Bound to the main looper, so both the success and the failure callback run on the UI
         * thread, whichever thread called postAsync.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public AppServerService(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        /**
         * @param host    服务地址，为空时用构造时的地址
         * @param path    接口路径
         * @param headers 额外的请求头，可为 null
         * @param body    请求体
         */
        public void postAsync(final String host, final String path, final Map<String, String> headers, final JSONObject body,
                              final IARTCAICallService.IARTCAICallServiceCallback callback) {
            // Each call starts its own thread with no queue or cancellation, so replies to
            // overlapping calls can arrive in any order.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A non-empty host overrides serverUrl. path is appended as is, so it must
                        // carry its own leading slash, as in "/api/v1/x".
                        HttpURLConnection con = (HttpURLConnection) new URL((host == null || host.isEmpty() ? serverUrl : host) + path).openConnection();
                        con.setRequestMethod("POST");
                        con.setDoOutput(true);
                        con.setConnectTimeout(10000);
                        con.setReadTimeout(10000);
                        con.setRequestProperty("Content-Type", "application/json");
                        if (headers != null) {
                            for (Map.Entry<String, String> header : headers.entrySet()) {
                                con.setRequestProperty(header.getKey(), header.getValue());
                            }
                        }
                        try (OutputStream out = con.getOutputStream()) {
                            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                        }
                        int status = con.getResponseCode();
                        // Statuses of 400 and above are read from the error stream, which can be
                        // null. The text then stays empty, and parsing "" throws, which ends in
                        // onFail(-1).
                        InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
                        ByteArrayOutputStream text = new ByteArrayOutputStream();
                        if (in != null) {
                            byte[] buffer = new byte[4096];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                text.write(buffer, 0, n);
                            }
                            in.close();
                        }
                        // The whole body must be a JSON object. A JSON array or plain text throws
                        // and is reported as onFail(-1).
                        final JSONObject data = new JSONObject(text.toString("UTF-8"));
                        // Example: HTTP 200 with {"code":403,"message":"x"} gives onFail(403,
                        // "x"). HTTP 500 with {} gives onFail(500, ""), because optString returns
                        // "" for a missing key.
                        final int code = data.optInt("code", status);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (code == 200) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onFail(code, data.optString("message"));
                                }
                            }
                        });
                    } catch (final Exception e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // The exception message may be null and is passed on unchanged.
                                callback.onFail(-1, e.getMessage());
                            }
                        });
                    }
                }
            }).start();
        }

        private void post(Runnable task) {
            mainHandler.post(task);
        }
    }
}
