/*
 * Asks the server whether a newer app build exists and opens the update dialog when it does. It
 * posts appId, client type and the installed versionCode to the appCheck endpoint, then parses the
 * response's "data" into EVersion. The dialog opens only when the code is "200" and versionNum is
 * greater than the installed versionCode. Whatever the outcome, next.next() runs in the finally
 * block so the task chain continues, and run always returns true.
 */
package com.zalravo.version.sdk.app.task;

import android.content.Context;

import com.google.gson.JsonObject;
import com.zalravo.version.sdk.SDKConfig;
import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.app.VersionLoadDialog;
import com.zalravo.version.sdk.tasks.NextAction;
import com.zalravo.version.sdk.tasks.OkHttp3Helper;
import com.zalravo.version.sdk.tasks.TaskRun;
import com.zalravo.version.sdk.tasks.model.response.EVersion;
import com.zalravo.version.sdk.utils.GsonUtil;
import com.zalravo.version.sdk.utils.PackageUtils;
import com.zalravo.version.sdk.utils.threads.UI_I;

import java.util.HashMap;
import java.util.Map;

/**
 * APP 更新检查：服务端版本号大于当前 versionCode 时打开更新弹框
 */
public class TaskApp extends TaskRun {

    public TaskApp(Context context) {
        super(context, "[APP更新]");
    }

    @Override
    public boolean run(NextAction next) {
        log("=========APP更新检查开始=========");
        try {
            Map<String, String> params = new HashMap<>();
            params.put("appId", SDKConfig.APP_ID);
            params.put("clientType", SDKConfig.CLIENT_TYPE);
            // Sent as a string; PackageUtils gives 0 when the lookup fails, so any positive server
            // versionNum then counts as newer.
            params.put("versionCode", String.valueOf(PackageUtils.getVersionCode(context)));
            // The callback receives the map before the request; the request gets a fresh copy made
            // after that call.
            ZVersionManager.getInstance().getCallback().setReqVersion(params);

            JsonObject rsp = new OkHttp3Helper(JsonObject.class)
                    .setUrl(SDKConfig.APK_URL + "/app-plugin/app/plugin/appCheck")
                    .setParams(new HashMap<>(params))
                    .post();
            log("接口返回:" + rsp);
            // A missing "data" key leaves version null, which falls through to the "already
            // latest" branch.
            EVersion version = rsp.has("data") ? GsonUtil.getInstance().fromJson(rsp.get("data"), EVersion.class) : null;
            // Example: installed versionCode 12 and server versionNum 13 with code "200" opens the
            // dialog; versionNum 12, or any code other than "200", logs that the app is current.
            if ("200".equals(rsp.has("code") ? rsp.get("code").getAsString() : null) && version != null
                    && version.getVersionNum() > PackageUtils.getVersionCode(context)) {
                log("发现新版本:" + version);
                // Posted through UI_I so that the dialog is created on the UI thread.
                UI_I.threadUI(() -> VersionLoadDialog.start(context, version));
            } else {
                log("当前已是最新版本");
            }
        } catch (Throwable throwable) {
            // Network, parsing and null failures all end here; only the message is logged and the
            // chain still proceeds.
            log("检查失败：" + throwable.getMessage());
        } finally {
            log("=========APP更新检查结束=========");
            // Being in finally, this runs after success, failure and exception alike, so the next
            // task is never skipped.
            next.next();
        }
        return true;
    }
}
