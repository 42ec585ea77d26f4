/*
 * Shows a questionnaire page in an X5WebView, taking the page's address from the launching intent.
 * start puts the URL into the intent as an extra. bindView turns on window hardware acceleration
 * and sets up the web view's user agent and script bridge. initData then loads the URL. onDestroy
 * tears down the bridge, then the web view, and only then calls the base class.
 */
package com.zalravo.cargo_owner.user.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebView

class QuestionnaireX5WebActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun start(context: Context?, url: String) {
            val intent = Intent(context, QuestionnaireX5WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // With a null context the intent is still built, but nothing is started.
            context?.run { startActivity(intent) }
        }
    }

    private val mAgentWeb by lazy { findViewById<X5WebView>(R.id.webLayout) }


    private val appToolber: AppToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }

    private val eUrl: String? by lazy {
        intent.getStringExtra(EXTRA_URL)
    }

    override fun getLayout(): Int {
        return R.layout.questionnaire_web_activity
    }

    /**
     * Built with the activity when the activity is constructed; the page's scripts reach it under
     * the name given in initWebView.
     */
    private val jsUserInfoInterface: X5BaseJavascriptInterface =
        object : X5BaseJavascriptInterface(this) {
        }

    override fun bindView(savedInstanceState: Bundle?) {
        initHardwareAccelerate()
        initWebView()
    }


    private fun initHardwareAccelerate() {
        try {
            if (Build.VERSION.SDK_INT >= 11) {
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
        val settings = mAgentWeb.settings
        // The suffix keeps the platform's own agent string and appends a marker that the loaded
        // page can read.
        settings.setUserAgent(settings.userAgentString + ";app/ANDROID")
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android")
    }


    override fun initData() {
        mAgentWeb.loadUrl(eUrl)
    }


    override fun onDestroy() {
        jsUserInfoInterface.destroy()
        if (mAgentWeb != null) {
            mAgentWeb.destroy()
        }
        super.onDestroy()
    }
}
