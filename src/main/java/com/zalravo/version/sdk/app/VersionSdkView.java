/*
 * A text view that shows the app's versionName with a "V" in front and, when tapped, asks
 * ZVersionManager to start an update check in app mode.
 */
package com.zalravo.version.sdk.app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalravo.version.sdk.ModeType;
import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.utils.PackageUtils;

/**
 * 版本号控件：显示当前版本，点击检查 APP 更新
 */
public class VersionSdkView extends AppCompatTextView {

    public VersionSdkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the versionName can't be read, PackageUtils returns an empty string, so the view
        // shows only "V".
        setText("V" + PackageUtils.getVersionName(context));
        setOnClickListener(v -> ZVersionManager.getInstance().start(ModeType.MODELTYPE_APP));
    }
}
