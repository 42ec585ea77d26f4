/*
 * Shows a web page in an X5 web view. start() passes the URL as an intent extra. bindView turns on
 * hardware acceleration and sets up the view's user agent and JavaScript bridge, initData loads
 * the URL, and onDestroy releases the bridge and then the view.
 */
package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.tencent.smtt.sdk.WebSettings
import com.zalravo.cargo_owner.R
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.x5.X5WebView

class IcpWebActivity : BaseActivity<BaseViewModel>() {


    companion object {
        private const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun start(context: Context, url:String) {
            val intent = Intent(context, IcpWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first use in initData; it is null if the caller passed no extra.
     */
    private val eUrl by lazy { intent.getStringExtra(EXTRA_URL) }
    /**
     * Bridge built with this activity, exposed to page scripts as "android" and destroyed in
     * onDestroy.
     */
    private val jsUserInfoInterface: X5BaseJavascriptInterface = object : X5BaseJavascriptInterface(this) {}


    override fun getLayout(): Int {
        return R.layout.icp_web_activity
    }

    override fun bindView(bundle: Bundle?) {
        initHardwareAccelerate()
        initWebView()
    }

    private fun initHardwareAccelerate() {
        try {
            // The flag exists from API 11 on; any exception while setting it is printed and
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initWebView() {
        //扩展与app交互的类
        val websetting: WebSettings = findViewById<X5WebView>(R.id.X5WebView).settings
        // Appends the app marker to the existing user agent rather than replacing it.
        websetting.setUserAgent(websetting.userAgentString + ";app/ANDROID")
        findViewById<X5WebView>(R.id.X5WebView).addJavascriptInterface(jsUserInfoInterface, "android")
    }

    override fun initData() {
        findViewById<X5WebView>(R.id.X5WebView).loadUrl(eUrl)
    }


    override fun onDestroy() {
        // The bridge and web view are released before super.onDestroy runs.
        jsUserInfoInterface.destroy()
        findViewById<X5WebView>(R.id.X5WebView)?.destroy()
        super.onDestroy()
    }

}
