/*
 * Loads a treaty page chosen by contentId and exposes a script object named android to the page. A
 * caller starts it with startForResult and reads agreement from the result code. setResult is
 * called only in agree, so leaving any other way, such as with Back, gives the caller
 * RESULT_CANCELED.
 */
package com.zalravo.cargo_owner.user.setting.safe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.zalravo.cargo_owner.databinding.ActivityAccountCancelProtocolWebBinding
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.X5BaseJavascriptInterface

/**
 * 账号注销协议：展示协议内容；页面内点击同意（调用 android.agree()）后以结果码 2 返回
 */
class AccountCancelProtocolWebActivity : AppCompatActivity() {

    companion object {
        /** 协议页返回此结果码表示已同意 */
        private const val RESULT_AGREED = 2

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, title: String, contentId: String) {
            val intent = Intent(activity, AccountCancelProtocolWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("contentId", contentId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * setResult has to come before finish for the code to reach the caller.
     */
    private val jsInterface = object : X5BaseJavascriptInterface(this) {
        @JavascriptInterface
        fun agree() {
            setResult(RESULT_AGREED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAccountCancelProtocolWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("title")
        binding.webView.addJavascriptInterface(jsInterface, "android")
        // A missing contentId extra is appended as the word null.
        binding.webView.loadUrl(
            HttpConfig.getWebUrl() + "/form_h5/documents/commonTreaty/commonTreaty.html?contentId=" + intent.getStringExtra("contentId")
        )
    }

    override fun onDestroy() {
        jsInterface.destroy()
        super.onDestroy()
    }
}
