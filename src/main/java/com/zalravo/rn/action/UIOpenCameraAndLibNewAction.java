/*
 * Opens the image picker, or only the camera, and reports the chosen file paths to a JavaScript
 * Callback. Callers set count, camera mode and callback through the chained setters before calling
 * action. The outcome comes back through UIAction's request-code dispatch on REQUEST_CODE_IMAGES.
 * Each outcome invokes the callback with a single map and then clears it.
 */
package com.zalravo.rn.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.io.File;
import java.util.List;

public class UIOpenCameraAndLibNewAction extends UIAction {
    public static final int REQUEST_CODE_IMAGES = 10002;
    /**
     * Used only when the action is not camera-only.
     */
    private int selectCount = 1;
    private boolean isOnlyCamera = false;
    protected Callback callback;

    public UIOpenCameraAndLibNewAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_IMAGES);
    }

    public UIOpenCameraAndLibNewAction setSelectCount(int selectCount) {
        this.selectCount = selectCount;
        return this;
    }

    public UIOpenCameraAndLibNewAction setOnlyCamera(boolean isOnlyCamera) {
        this.isOnlyCamera = isOnlyCamera;
        return this;
    }

    public UIOpenCameraAndLibNewAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        if (isOnlyCamera) {
            ImageSelector.openCamera(getCurrentActivity(), REQUEST_CODE_IMAGES);
        } else {
            ImageSelector.open(getCurrentActivity(), selectCount, true, REQUEST_CODE_IMAGES);
        }
    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        // With no callback there is no one to tell, so the result is dropped.
        if (callback == null) {
            return;
        }
        WritableMap result = Arguments.createMap();
        if (resultCode == Activity.RESULT_OK) {
            List<String> paths = ImageSelector.obtainPathResult(data);
            // The codes tell the failures apart: -1 for no paths, -2 for an empty path, -3 for an
            // unreadable or too-small file, and -4 for a cancel.
            if (paths == null || paths.isEmpty()) {
                result.putInt("code", -1);
                result.putString("msg", "图片损坏或图片不存在,请重新上传");
                callback.invoke(result);
                callback = null;
                return;
            }
            for (String p : paths) {
                if (TextUtils.isEmpty(p)) {
                    result.putInt("code", -2);
                    result.putString("msg", "图片损坏或图片不存在,请重新上传");
                    callback.invoke(result);
                    callback = null;
                    return;
                }
                File file = new File(p);
                // Files of 1024 bytes or less count as damaged, so a 1024-byte file fails and a
                // 1025-byte file passes. The check stops at the first bad path, and then no paths
                // are returned.
                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                    result.putInt("code", -3);
                    result.putString("msg", "图片损坏或图片不存在,请重新上传");
                    callback.invoke(result);
                    callback = null;
                    return;
                }
            }
            result.putInt("code", 200);
            // All paths passed, and they are returned as an array under "file".
            result.putArray("file", Arguments.fromList(paths));
            callback.invoke(result);
            callback = null;
            return;
        }
        result.putInt("code", -4);
        result.putString("msg", "操作取消");
        callback.invoke(result);
        callback = null;
    }
}
