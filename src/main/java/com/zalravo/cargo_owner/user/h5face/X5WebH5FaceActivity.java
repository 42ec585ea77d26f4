/*
 * Hosts a web page that runs face verification, adding camera permission and activity-result
 * handling to the shared web activity. startContentUI launches it with the page address in the
 * "url" extra, and onCreate installs an H5FaceWebChromeClient built with this activity.
 * requestCameraPermission checks the camera first and only calls back into the client's trtc or
 * old-mode entry after the permission is granted. Results from activities started during
 * verification go to WBH5FaceVerifySDK first and reach the superclass only when the SDK does not
 * consume them.
 */
package com.zalravo.cargo_owner.user.h5face;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.x5.X5WebActivity;

/**
 * The contract web page, with the face verification it asks for: camera permission for the page,
 * or a recorded video handed back to it.
 */
public class X5WebH5FaceActivity extends X5WebActivity {

    private H5FaceWebChromeClient chromeClient;

    public static void startContentUI(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, X5WebH5FaceActivity.class);
        intent.putExtra("url", url);
        // A context that is not an Activity has no task to start into, so it needs the new-task
        // flag; an Activity starts the page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chromeClient must be assigned here, because the permission callback in
        // requestCameraPermission dereferences it.
        chromeClient = new H5FaceWebChromeClient(this);
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Asks for the camera; once granted, the page's own camera request is granted (trtc) or the
     * video for the older mode is recorded.
     */
    public void requestCameraPermission(boolean trtc, boolean belowApi21) {
        PermissionUtil.checkPermissions(this, "人脸识别需要使用相机", new String[]{Manifest.permission.CAMERA},
                new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        if (trtc) {
                            chromeClient.enterTrtcFaceVerify();
                        } else {
                            chromeClient.enterOldModeFaceVerify(belowApi21);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
