/*
 * Callback pair for app server replies: the parsed JSON on success, a code and message on failure.
 */
package com.aliyun.auikits.aiagent.service;

import org.json.JSONObject;

/**
 * 智能体服务接口
 */
public interface IARTCAICallService {

    interface IARTCAICallServiceCallback {
        void onSuccess(JSONObject data);

        void onFail(int code, String msg);
    }
}
