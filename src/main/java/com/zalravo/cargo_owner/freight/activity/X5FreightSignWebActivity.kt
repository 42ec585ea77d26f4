/*
 * Hosts an X5WebView that loads the page named by the "url" extra, which jumpPage supplies. Before
 * loading, it marks the user agent as coming from the Android app and registers a JavaScript
 * bridge under the name "android".
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.x5.X5WebView

class X5FreightSignWebActivity : AbstractLifecycleActivity<BaseViewModel>() {
    /**
     * The bridge object is created along with the activity and bound to it, then registered with
     * the web view under the name "android" in onCreate.
     */
    private val jsUserInfoInterface: X5BaseJavascriptInterface = object :
        X5BaseJavascriptInterface(this@X5FreightSignWebActivity) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.x5_freight_sign_web_activity)
        StatusBarUtil.setColor(this, Color.BLACK, 0)

        var url = intent.getStringExtra("url")
        // With a missing or empty URL the layout stays blank, and neither the user agent change
        // nor the bridge is applied.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val webSettings = findViewById<X5WebView>(R.id.webLayout).settings
        // Appends ";app/ANDROID" to the default user agent, so pages can detect they are running
        // inside the app.
        webSettings.setUserAgent(webSettings.userAgentString + ";app/ANDROID")
        findViewById<X5WebView>(R.id.webLayout).addJavascriptInterface(jsUserInfoInterface, "android")
        findViewById<X5WebView>(R.id.webLayout).loadUrl(url)
    }

    companion object {
        /**
         * 跳转Web
         */
        @JvmStatic
        fun jumpPage(context: Context?, url: String?) {
            val intent = Intent()
            intent.putExtra("url", url)
            // A null context leaves the intent without a target class, and the safe call then
            // skips startActivity.
            if (context != null) {
                intent.setClass(context, X5FreightSignWebActivity::class.java)
            }
            context?.startActivity(intent)
        }

    }

}
