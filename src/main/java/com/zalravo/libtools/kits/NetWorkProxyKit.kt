/*
 * AbstractKit entry that opens a dialog for entering an HTTP proxy host and port, stored through
 * AppCacheManager under proxy_host and proxy_port. The dialog prefills the saved pair. It also
 * lists up to five distinct past entries from the JSON history in proxy_list, and picking one
 * fills the fields. Confirming saves the pair and appends it to the history through saveProxyList,
 * while clearing blanks both keys. Either button then ends the process after 1500 ms.
 */
package com.zalravo.libtools.kits

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.ScreenUtils
import com.zalravo.libtools.R
import com.zalravo.libtools.model.ProxyInfo
import java.util.ArrayList
import java.util.concurrent.ThreadLocalRandom
import kotlin.system.exitProcess

/**
 * <pre>
 * Describe:网络代理设置
</pre> *
 */
class NetWorkProxyKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.ic_acting
    }

    override fun getName(): Int {
        return R.string.tools_proxy
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_proxy_setting, null)
        val inputHost = dialogView.findViewById<EditText>(R.id.proxy_host)
        val inputPort = dialogView.findViewById<EditText>(R.id.proxy_port)
        val proxy_history_group = dialogView.findViewById<RadioGroup>(R.id.proxy_history_group)
        val proxy_history_empty = dialogView.findViewById<LinearLayout>(R.id.proxy_history_empty)
        // Picking a history entry splits its "host:port" label at the colon into the two fields;
        // the label format comes from the loop below.
        proxy_history_group.setOnCheckedChangeListener { group, checkedId ->
            val radioButton =
                group.findViewById<RadioButton>(checkedId)
            val proxy_str = radioButton.text.toString()
            inputHost.setText(proxy_str.split(":")[0])
            inputPort.setText(proxy_str.split(":")[1])
        }
        //已设置的proxy地址
        val proxy_host = AppCacheManager.getCache("proxy_host", String::class.java, "")
        val proxy_port = AppCacheManager.getCache("proxy_port", String::class.java, "")
        // The saved pair is written into the fields only when both parts are non-empty, so a
        // cleared proxy leaves the fields as inflated.
        if (!TextUtils.isEmpty(proxy_host) && !TextUtils.isEmpty(proxy_port)) {
            inputHost.setText(proxy_host)
            inputPort.setText(proxy_port)
        }
        val proxy_list = AppCacheManager.getCache("proxy_list", String::class.java, "[]")
        // The history is stored oldest first, because saveProxyList appends; "[]" is the default
        // when nothing has been saved.
        val proxyList: List<ProxyInfo> =
            Gson().fromJson(proxy_list, object : TypeToken<List<ProxyInfo>>() {}.type)
        if (proxyList.isNotEmpty()) {
            proxy_history_empty.visibility = View.GONE
            proxy_history_group.visibility = View.VISIBLE
            val list_history = ArrayList<String>()
            var count = 0
            var check_id = -1 //已设置的代理
            // Walks the history from newest to oldest and stops after five distinct "host:port"
            // strings. Example: stored [a:1, b:2, a:1] yields buttons a:1 then b:2, and the older
            // a:1 is skipped.
            var i = proxyList.size - 1
            while (i > -1 && count != 5) {
                val info = proxyList[i]
                val proxy_str = info.proxy_host + ":" + info.proxy_port
                if (!list_history.contains(proxy_str)) {
                    //radio
                    val radioButton = RadioButton(activity)
                    radioButton.text = proxy_str
                    // Buttons get random ids so that check_id can refer to the one to preselect.
                    radioButton.id = ThreadLocalRandom.current().nextInt()
                    // Only the host is compared with the saved host. When several entries share
                    // it, the last one matched in this loop, which is the oldest, stays checked.
                    if (info.proxy_host.equals(proxy_host)) {
                        check_id = radioButton.id
                    }
                    proxy_history_group.addView(radioButton)
                    list_history.add(proxy_str)
                    count++
                }
                i--
            }
            if (check_id != -1) {
                // Checking fires the listener set above, so the fields are refilled from the
                // chosen label.
                proxy_history_group.check(check_id)
            }
        } else {
            proxy_history_empty.visibility = View.VISIBLE
            proxy_history_group.visibility = View.GONE
        }
        val alertDialog = AlertDialog.Builder(activity)
            .setTitle("设置网络代理")
            .setView(dialogView)
            .setNegativeButton("清空代理") { dialog, which ->
                AppCacheManager.putCache("proxy_host", "")
                AppCacheManager.putCache("proxy_port", "")
                Toast.makeText(activity, "1s后将退出应用，再次重启生效！", Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed({
                    exitProcess(0)
                }, 1500)
            }
            .setPositiveButton("设置代理") { dialog, which ->
                AppCacheManager.putCache("proxy_host", inputHost.getText().toString())
                AppCacheManager.putCache("proxy_port", inputPort.getText().toString())
                Toast.makeText(activity, "1s后将退出应用，再次重启生效！", Toast.LENGTH_SHORT).show()
                saveProxyList(inputHost.getText().toString(), inputPort.getText().toString())
                Handler(Looper.getMainLooper()).postDelayed({
                    exitProcess(0)
                }, 1500)
            }
            .create()
        alertDialog.show()
        // Layout attributes are applied after show(): 95% of the screen width, centred, with a 0.6
        // dim behind the dialog.
        val mAlertLayoutParams = alertDialog.window!!.attributes
        mAlertLayoutParams.width = (ScreenUtils.getScreenWidth(activity) * 0.95).toInt()
        mAlertLayoutParams.gravity = Gravity.CENTER
        mAlertLayoutParams.dimAmount = 0.6f
        alertDialog.window!!.setAttributes(mAlertLayoutParams)
        return super.onClickWithReturn(activity)
    }

    /**
     * Reads the JSON list, appends the new pair even if it is already present, and writes the
     * whole list back. Duplicates are filtered only when the dialog displays them.
     */
    private fun saveProxyList(host: String, port: String) {
        val proxy_list = AppCacheManager.getCache("proxy_list", String::class.java, "[]")
        val proxyList = Gson().fromJson<MutableList<ProxyInfo>>(proxy_list, object : TypeToken<List<ProxyInfo>>() {}.type)
        proxyList.add(
            ProxyInfo(
                host,
                port
            )
        )
        AppCacheManager.putCache("proxy_list", Gson().toJson(proxyList))
    }

    override fun onAppInit(context: Context) {

    }
}
