/*
 * Sets up the DoKit debug panel for an Application, registering the custom kits from getKits and
 * opening web-door URLs in X5WebActivity without a title.
 */
package com.zalravo

import android.app.Application
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libtools.kits.AppSettingKit
import com.zalravo.libtools.kits.NetWorkProxyKit
import com.zalravo.libtools.kits.NetWorkSettingKit
import com.zalravo.libtools.kits.RouterTestKit
import com.zalravo.libtools.kits.WifiSettingKit

object DoraemonManager {
    @JvmStatic
    fun initDoKit(context: Application) {
        // Upload is disabled and debug is passed false on every init.
        DoKit.Builder(context)
            .customKits(getKits())
            .webDoorCallback { context, url -> X5WebActivity.startNoTitleContentUI(context, url) }
            .disableUpload()
            .debug(false)
            .build()
    }

    /**
     * Builds a new list on each call, holding five kit instances in the order they are added here.
     */
    fun getKits(): List<AbstractKit> {
        val list: MutableList<AbstractKit> = ArrayList()
        list.add(AppSettingKit())
        list.add(WifiSettingKit())
        list.add(NetWorkSettingKit())
        list.add(NetWorkProxyKit())
        list.add(RouterTestKit())
        return list
    }
}
