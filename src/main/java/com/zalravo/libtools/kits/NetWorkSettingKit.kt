/*
 * AbstractKit entry that lets a tester switch the app between the HttpConfig environments. It
 * lists every HttpConfig value in a ChooseDialogV1, with the current one preselected. A pick
 * applies the new base and image URLs, records the enum name, and makes the app drop its login
 * token.
 */
package com.zalravo.libtools.kits

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.http.HttpBaseConfig
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.libtools.R

/**
 * <pre>
 * Description:网络地址设置
</pre> *
 */
class NetWorkSettingKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.ic_api_host
    }

    override fun getName(): Int {
        return R.string.changeApi
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val configs = HttpConfig.values()
        val list: MutableList<HttpConfig> = ArrayList(configs.asList())
        // The chooser is shown only on a FragmentActivity; any other activity gets a toast
        // instead.
        if (activity is FragmentActivity) {
            ChooseDialogV1.instance(list)
                .setClick { item: HttpConfig, _ ->
                    HttpBaseConfig.setConfig(item.url, item.urlImage)
                    // The value stored under HTTP_TEST is the enum name, so a constant named DEV
                    // is stored as "DEV".
                    AppCacheManager.putCache("HTTP_TEST", item.name)
                    val app = AppCacheManager.getApplication() as ZczyApplication
                    app.onLoseToken("", "环境切换，需要重新登录")
                }
                .setChoose(HttpConfig.config())
                .show(activity)
        } else {
            Toast.makeText(
                activity,
                "当前Activity不是FragmentActivity,请切换主页重试",
                Toast.LENGTH_SHORT
            ).show()
        }
        return super.onClickWithReturn(activity)
    }

    override fun onAppInit(context: Context) {

    }
}
