/*
 * Gson-filled response holding code, msg and a Plugin payload; isSuccess compares code with the
 * string "200", so a null or numeric-looking code other than that is not success.
 */
package com.zalravo.version.sdk.tasks.model.response;

import com.zalravo.version.sdk.tasks.model.Plugin;

/**
 * 插件（RN Bundle）检查接口的返回：code 为 "200" 时 data 为服务端最新的插件版本
 */
public class UninstallPlugin {

    String code;
    String msg;
    Plugin data;

    public boolean isSuccess() {
        return "200".equals(code);
    }

    public Plugin getData() {
        return data;
    }

    @Override
    public String toString() {
        return "{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }
}
