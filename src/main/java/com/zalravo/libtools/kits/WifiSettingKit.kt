/*
 * AbstractKit entry whose click opens the system Wi-Fi settings screen through
 * Settings.ACTION_WIFI_SETTINGS.
 */
package com.zalravo.libtools.kits

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.zalravo.libtools.R

/**
 * <pre>
 * Description:wifi 网络设置
</pre> *
 */
class WifiSettingKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.ic_wifi
    }

    override fun getName(): Int {
        return R.string.tools_wifi
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a new task rather than inside the
        // calling activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_WIFI_SETTINGS
        activity.startActivity(intent)
        return super.onClickWithReturn(activity)
    }

    override fun onAppInit(context: Context) {

    }
}
