/*
 * Records a video for React Native and resolves a Promise with a map of string fields. The setters
 * configure the recorder's time value, toast text and camera state before action() is called.
 * action() checks microphone, camera and storage permissions and then calls
 * VideoRecord.startRecord. The finished recording comes back through onActivityResult, which gets
 * the file path and adds the file's size.
 */
package com.zalravo.rn.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.luck.lib.camerax.video.VideoRecord;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;

import java.io.File;

public class UIVideoRecordAction extends UIAction {
    Promise mPromise;
    String toast;
    int time = 60;
    boolean isCameraAroundState = false;

    public UIVideoRecordAction(ReactApplicationContext context) {
        super(context, 100);
    }

    public UIVideoRecordAction setPromise(Promise promise) {
        this.mPromise = promise;
        return this;
    }

    public UIVideoRecordAction setTime(String time) {
        // Only non-empty, all-digit strings are parsed. For example, "90" gives 90, while "", "-5"
        // or "1.5" fall back to 60. A digit string beyond int range makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
            this.time = Integer.valueOf(time);
        } else {
            this.time = 60;
        }
        return this;
    }

    public UIVideoRecordAction setCameraAroundState(boolean isCameraAroundState) {
        this.isCameraAroundState = isCameraAroundState;
        return this;
    }

    public UIVideoRecordAction setToast(String toast) {
        this.toast = toast;
        return this;
    }

    @Override
    public void action() {
        PermissionUtil.checkPermissions(getCurrentActivity(), "示例应用需申请您的麦克风,摄像头拍摄与文件存储权限,以便为您提供视频录制功能。拒绝或取消授权不影响使用其他服务", new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        VideoRecord.startRecord(getCurrentActivity(), toast, time, isCameraAroundState);
                    }

                    @Override
                    public void onFailedPermission() {
                        // A refused permission resolves with code "-1" and the message under
                        // "data".
                        WritableMap maps = Arguments.createMap();
                        maps.putString("code", "-1");
                        maps.putString("data", "权限申请失败，请重新申请");
                        mPromise.resolve(maps);
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(Activity activity, int requestCode, Intent data) {
        WritableMap map = Arguments.createMap();
        // Resolution codes: "200" with the path under "data" and its byte size under "size"; "-1"
        // with a message under "msg" when no path comes back; "0" with a cancel message under
        // "data" for a non-OK value.
        if (requestCode == Activity.RESULT_OK) {
            String path = VideoRecord.obtainPathResult(activity, requestCode, data);
            if (TextUtils.isEmpty(path)) {
                map.putString("code", "-1");
                map.putString("msg", "视频信息获取失败，请重新录制！");
            } else {
                map.putString("code", "200");
                map.putString("data", path);
                map.putString("size", String.valueOf(getFileSize(path)));
            }
        } else {
            map.putString("code", "0");
            map.putString("data", "取消录制");
        }

        // The Promise is resolved on every branch, so setPromise has to be called before action().
        mPromise.resolve(map);
    }

    /**
     * Returns 0 for an empty path, a missing file or a directory, and otherwise File.length() in
     * bytes.
     */
    private long getFileSize(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return 0;
        }
        if (file.isDirectory()) {
            return 0;
        }
        return file.length();
    }


}
