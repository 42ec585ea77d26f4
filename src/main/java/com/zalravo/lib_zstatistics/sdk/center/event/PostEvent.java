/*
 * Sends one tracking record to a fixed remote endpoint. It enriches the parsed JSON with the
 * configured display app id, a systemOS value and the raw original string. The request is tried at
 * most twice. It stops after the first attempt that gets HTTP 200 and a body whose code field is
 * also "200".
 */
package com.zalravo.lib_zstatistics.sdk.center.event;

import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.center.data.net.HttpService;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import org.json.JSONObject;

public class PostEvent implements Event {
    private String json;

    public PostEvent(String json) {
        this.json = json;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        // A success sets count to 0, and the finally block then drops it to -1, which ends the
        // loop. A failure or exception only decrements, so 2 becomes 1 and one retry follows.
        int count = 2;
        while (count > 0) {
            try {
                JSONObject object = new JSONObject(json);
                object.put("appId", sdkCenter.getConfig().appShowId);
                object.put("systemOS", "1");
                object.put("otherTxt", json);
                Pair<String, String> result = new HttpService.Builder()
                        .uri("https://app-log.example/applog/user/savePoint")
                        .requestMethod("POST")
                        .headers("Content-Type", "application/json;charset=utf-8")
                        .body(object.toString().getBytes())
                        .build()
                        .performRequestStr();
                LogUtil.d("可视化上报结果 result:", result.toString());
                if ("200".equals(result.first) && "200".equals(new JSONObject(result.second).getString("code"))) {
                    count = 0;
                }
            } catch (Exception e) {
                LogUtil.e("可视化上报数据异常", e);
            } finally {
                count--;
            }
        }
        return false;
    }

}
