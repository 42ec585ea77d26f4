/*
 * Runs a two-step flow. First it lets the user pick or shoot images. Then it passes their paths,
 * with orderId, to ReactWatersActivity, and reports that screen's JSON to a JavaScript Callback.
 * onActivityResult is overridden without calling super, so the activity listener stays registered
 * through the first step and is removed only after a successful watermark result. The callback
 * gets a numeric code and a JSON string and is then cleared.
 */
package com.zalravo.rn.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.rn.ReactWatersActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIOpenCameraWaterMarkAction extends UIAction {
    public static final int REQUEST_CODE_CAMERA = 10001;
    /**
     * Request code for the watermark screen's result; onActivityResult tells it apart from the
     * camera step's 10001.
     */
    public static final int REQUEST_CODE_WATER = 10002;
    protected Callback callback;
    private boolean isOnlyCamera = false;
    private int selectCount = 1;
    private String orderId;

    public UIOpenCameraWaterMarkAction(ReactApplicationContext context) {
        // The base requestCode is set to the camera code, but this class checks request codes
        // itself in onActivityResult.
        super(context, REQUEST_CODE_CAMERA);
    }

    public UIOpenCameraWaterMarkAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public UIOpenCameraWaterMarkAction setOnlyCamera(boolean isOnlyCamera) {
        this.isOnlyCamera = isOnlyCamera;
        return this;
    }

    public UIOpenCameraWaterMarkAction setSelectCount(int selectCount) {
        this.selectCount = selectCount;
        return this;
    }

    public UIOpenCameraWaterMarkAction setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public void action() {
        if (isOnlyCamera) {
            ImageSelector.openCamera(getCurrentActivity(), REQUEST_CODE_CAMERA);
        } else {
            ImageSelector.open(getCurrentActivity(), selectCount, true, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Once the callback has been cleared, later results do nothing.
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // In the camera or picker step, empty results or empty paths answer -2, and files that
            // are missing, unreadable or 1024 bytes or smaller answer -3.
            if (requestCode == REQUEST_CODE_CAMERA) {
                List<String> paths = ImageSelector.obtainPathResult(data);
                if (paths == null || paths.isEmpty()) {
                    Map<String, Object> back = new HashMap<>(1);
                    back.put("msg", "图片损坏或图片不存在,请重新上传");
                    callback.invoke(-2, JsonUtil.toJson(back));
                    callback = null;
                    return;
                }
                for (String p : paths) {
                    if (TextUtils.isEmpty(p)) {
                        Map<String, Object> back = new HashMap<>(1);
                        back.put("msg", "图片损坏或图片不存在,请重新上传");
                        callback.invoke(-2, JsonUtil.toJson(back));
                        callback = null;
                        return;
                    }
                    File file = new File(p);
                    if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                        Map<String, Object> back = new HashMap<>(1);
                        back.put("msg", "图片损坏或图片不存在,请重新上传!");
                        callback.invoke(-3, JsonUtil.toJson(back));
                        callback = null;
                        return;
                    }
                }
                // On this path the callback is kept, because the watermark result arrives later
                // under REQUEST_CODE_WATER.
                if (activity != null) {
                    ReactWatersActivity.start(activity, orderId, JsonUtil.toJson(paths), REQUEST_CODE_WATER);
                } else {
                    Map<String, Object> back = new HashMap<>(1);
                    back.put("msg", "图片加水印失败,请重新操作!");
                    callback.invoke(-3, JsonUtil.toJson(back));
                    callback = null;
                }
            } else if (requestCode == REQUEST_CODE_WATER) {
                context.removeActivityEventListener(this);
                // The watermarked images arrive as a JSON string under key_image_data and are
                // passed on without parsing.
                String json = data.getStringExtra("key_image_data");
                callback.invoke(200, json);
                callback = null;
            }
        } else {
            // Any non-OK result, from either step, answers -1 with an empty JSON object.
            callback.invoke(-1, "{}");
            callback = null;
        }
    }
}
