/*
 * A DoraemonKit tool entry that opens this app's system details settings page when tapped.
 */
package com.zalravo.libtools.kits

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.zalravo.libtools.R

/**
 * <pre>
 * Description:应用设置（打开本应用的系统详情页：权限、存储、通知）
</pre> *
 */
class AppSettingKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.ic_app_setting
    }

    override fun getName(): Int {
        return R.string.tools_app_setting
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with the app's own name points the settings screen at this app.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        // Opens settings in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        // The intent is started first; the base class then decides the return value.
        return super.onClickWithReturn(activity)
    }

    override fun onAppInit(context: Context) {

    }
}
