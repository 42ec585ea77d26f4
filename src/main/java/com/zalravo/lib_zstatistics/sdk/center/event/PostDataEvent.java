/*
 * Uploads a batch of stored event JSON strings in one POST. When the server answers with a status
 * outside 200–399, it writes the same batch back through ContentProviderHelper. beforeTask first
 * builds an Authorization header from the config's app id and a millisecond timestamp signed with
 * the app secret. It then wraps the parsed events in a body with a transmission time and performs
 * the request synchronously through HttpService.
 */
package com.zalravo.lib_zstatistics.sdk.center.event;

import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.center.data.ContentProviderHelper;
import com.zalravo.lib_zstatistics.sdk.center.data.net.HttpService;
import com.zalravo.lib_zstatistics.sdk.utils.AESUtils;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @intro 批量数据上报
 */
public class PostDataEvent implements Event {
    private String lastId;
    private List<String> events;

    public PostDataEvent(String lastId, List<String> events) {
        this.lastId = lastId;
        this.events = events;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        // A null or empty batch skips the request entirely, and beforeTask still returns true.
        if (null != events && !events.isEmpty()) {
            ZczyConfig config = sdkCenter.getConfig();
            Map<String, String> headers = new HashMap<>(2);
            JSONObject jsonObject = new JSONObject();
            // One millisecond timestamp serves as both nonce and timestamp, so the signed string
            // and the header fields always agree.
            String nonce = String.valueOf(System.currentTimeMillis());
            StringBuilder sb = new StringBuilder();
            // The signed string joins key=value pairs with no separators. For example, appid A and
            // nonce 1700 give appid=Anonce=1700timestamp=1700.
            sb.append("appid=").append(config.getAppId());
            sb.append("nonce=").append(nonce);
            sb.append("timestamp=").append(nonce);
            JSONObject obj = new JSONObject();
            obj.put("appid", config.getAppId());
            obj.put("nonce", nonce);
            obj.put("timestamp", nonce);
            obj.put("signature", AESUtils.encrypt(config.getAppSecret(), sb.toString()));
            headers.put("Authorization", obj.toString());
            headers.put("Content-Type", "application/json;charset=utf-8");
            JSONArray arrays = new JSONArray();
            // Each stored string must parse as a JSON object; a malformed one throws before any
            // request is made.
            for (String json : events) {
                arrays.put(new JSONObject(json));
            }
            //构建上报
            jsonObject.put("transTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
            jsonObject.put("data", arrays);
            String reqStr = jsonObject.toString();
            LogUtil.d("SDKCenter", "上报Json:" + reqStr);
            Pair<Integer, byte[]> result = new HttpService.Builder()
                    .headers(headers)
                    .body(reqStr.getBytes())
                    .requestMethod("POST")
                    .uri(config.getUrl())
                    .build()
                    .performRequest();
            LogUtil.d("SDKCenter", "上传结果 result:", new String(result.second));
            //如果返回异常 则再次保存
            if (result.first < 200 || result.first >= 400) {
                LogUtil.d("SDKCenter", String.format("上传失败code：%s", result.first));
                //上报失败从新保存的数据库
                ContentProviderHelper.put(sdkCenter.getContext(), events);
            }
        }
        return true;
    }
}
