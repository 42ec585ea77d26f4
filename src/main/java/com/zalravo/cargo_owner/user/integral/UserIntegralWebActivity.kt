/*
 * Shows a points web page in an X5 web view. Callers open it through start with a URL, which is
 * carried as an intent extra. bindView sets the user agent and the JavaScript bridge, and initData
 * loads that URL. The bridge and user agent must be in place before that load for the page to get
 * them.
 */
package com.zalravo.cargo_owner.user.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.tencent.smtt.sdk.WebSettings
import com.zalravo.cargo_owner.R
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.x5.X5WebView

class UserIntegralWebActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_JUMP_URL = "extra_jump_url"

        @JvmStatic
        fun start(context: Context, jumpUrl: String) {
            context.startActivity(Intent(context, UserIntegralWebActivity::class.java)
                    .also {
                        it.putExtra(EXTRA_JUMP_URL, jumpUrl)
                    })
        }
    }

    private val mAgentWeb: X5WebView by lazy { findViewById<X5WebView>(R.id.web_view) }

    /**
     * A missing extra falls back to an empty string, and that string is still passed to loadUrl.
     */
    private val eJumpUrl: String by lazy { intent.getStringExtra(EXTRA_JUMP_URL) ?: "" }

    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {}

    override fun bindView(bundle: Bundle?) {
        initWebView()
    }

    override fun initData() {
        mAgentWeb.loadUrl(eJumpUrl)
    }

    private fun initWebView() {
        val webSettings: WebSettings = mAgentWeb.settings
        //设置UA
        webSettings.setUserAgent(webSettings.userAgentString + ";app/ANDROID")
        // Page scripts reach this object as window.android, and its callable methods come from
        // X5BaseJavascriptInterface.
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android")

    }

    /**
     * Back steps through the web history first and closes the screen only when no history remains.
     */
    override fun onBackPressed() {
        if (mAgentWeb.canGoBack()) mAgentWeb.goBack()
        else super.onBackPressed()
    }

    override fun getLayout(): Int = R.layout.user_integral_web_activity
}
