/*
 * Opens a barcode scanner for React Native and returns the scanned text to a JS callback. action()
 * requests camera and storage permissions. Once they are granted, it launches the HMS scan kit on
 * Android N and later, or the plugin server's scan screen on older versions. onActivityResult
 * reads the HmsScan parcel and invokes the callback once with a status code and a text.
 */
package com.zalravo.rn.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;

public class UIOpenScanCode extends UIAction {

    private static final int REQUEST_CODE_SCAN_CODE = 10006;

    Callback callback;

    public UIOpenScanCode(ReactApplicationContext context) {
        super(context, REQUEST_CODE_SCAN_CODE);
    }

    public UIOpenScanCode setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.checkPermissions(context, PermissionUtil.getOpenalbum_txt(), permissions, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ScanUtil.startScan(getCurrentActivity(), REQUEST_CODE_SCAN_CODE, null);
                } else {
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.openScanActivity(getCurrentActivity(), REQUEST_CODE_SCAN_CODE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(Activity activity, int requestCode, Intent data) {
        if (callback != null) {
            // Codes sent: 200 with the scan's original value, -2 with a retry message when no
            // HmsScan parcel is present, and -1 with empty text for any non-OK value.
            if (requestCode == Activity.RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    callback.invoke(200, obj.getOriginalValue());
                } else {
                    callback.invoke(-2, "扫描识别失败，请重新扫描！");
                }
            } else {
                callback.invoke(-1, "");
            }
            // Cleared so that only the first result reaches JS.
            callback = null;
        }
    }
}
