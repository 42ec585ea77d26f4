/*
 * Uploads a batch of stored event JSON strings to the configured URL. It does not implement Event,
 * so start runs on whichever thread calls it. The request carries a signed Authorization header
 * and a body that wraps the parsed events under "data" with a transfer time. On a status outside
 * 200 to 399, or on any exception after the empty check, the original list is handed back to the
 * event data manager to be saved.
 */
package com.zalravo.lib_zstatistics.sdk.event;

import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.utils.AESUtils;
import com.zalravo.lib_zstatistics.sdk.utils.HttpService;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报事件
 */
public class PostDataEvent {

    private final String lastId;
    private final List<String> events;

    public PostDataEvent(String lastId, List<String> events) {
        this.lastId = lastId;
        this.events = events;
    }

    public void start() {
        try {
            // A null or empty batch returns at once, with no request and nothing saved again.
            if (events == null || events.isEmpty()) {
                return;
            }

            // 1. 获取核心组件
            SDKCenter center = SDKCenter.getInstance();
            ZczyConfig config = center.getConfig();
            // Without a config, the batch is not saved again, since there is no URL or secret to
            // send it with.
            if (config == null) {
                LogUtil.e("上报失败: SDK未初始化");
                return;
            }

            // 2. 构建请求头
            Map<String, String> headers = new HashMap<>(2);
            JSONObject root = new JSONObject();

            // nonce 与 timestamp 使用同一时间戳
            String timestamp = String.valueOf(System.currentTimeMillis());
            String nonce = timestamp;
            // The fields are joined with no separators, e.g. appId "a1" at time 1000 gives
            // "appid=a1nonce=1000timestamp=1000", which is AES-encrypted with the app secret to
            // form the signature.
            String signStr = "appid=" + config.getAppId() + "nonce=" + nonce + "timestamp=" + timestamp;
            String signature = AESUtils.encrypt(config.getAppSecret(), signStr);

            JSONObject authInfo = new JSONObject();
            authInfo.put("appid", config.getAppId());
            authInfo.put("nonce", nonce);
            authInfo.put("timestamp", timestamp);
            authInfo.put("signature", signature);

            // The header value is the JSON object text holding appid, nonce, timestamp and
            // signature, not a token scheme.
            headers.put("Authorization", authInfo.toString());
            headers.put("Content-Type", "application/json;charset=utf-8");

            // 3. 构建请求体
            JSONArray jsonArray = new JSONArray();
            for (String event : events) {
                // A stored event that is not a JSON object is left out; saved again, it would make
                // every later batch fail.
                try {
                    jsonArray.put(new JSONObject(event));
                } catch (JSONException e) {
                    LogUtil.e("丢弃无效事件: " + event);
                }
            }

            // transTime comes from a second clock read, so it can differ slightly from the signed
            // timestamp.
            root.put("transTime", SimpleDateFormatUtil.format(System.currentTimeMillis()));
            root.put("data", jsonArray);
            String jsonBody = root.toString();

            // 4. 发起请求
            Pair<Integer, byte[]> pair = new HttpService.Builder()
                    .headers(headers)
                    .body(jsonBody.getBytes(StandardCharsets.UTF_8))
                    .requestMethod("POST")
                    .uri(config.getUrl())
                    .build()
                    .performRequest();

            // 5. 处理响应
            String responseString = pair.second != null ?
                    new String(pair.second, StandardCharsets.UTF_8) : "";
            LogUtil.d("HTTP响应: " + pair.first + "," + responseString);

            // 6. 结果判定
            if (pair.first >= 200 && pair.first < 400) {
                LogUtil.i("上报成功, 数量: " + events.size() + ", 状态: " + pair.first);
            } else {
                LogUtil.e("上报失败, 状态: " + pair.first + ", 数据将重新入库");
                // 失败重新入库
                EventDataManager dataManager = center.getEventDataManager();
                if (dataManager != null) {
                    // The whole batch is saved again on failure; an exception is logged and the
                    // batch is saved again as well.
                    dataManager.saveAll(events);
                }
            }

        } catch (Exception e) {
            LogUtil.e("上报失败: " + e.getMessage());
            // center is declared inside the try and is out of scope here, so it is fetched again.
            EventDataManager dataManager = SDKCenter.getInstance().getEventDataManager();
            if (dataManager != null) {
                dataManager.saveAll(events);
            }
        }
    }


}
