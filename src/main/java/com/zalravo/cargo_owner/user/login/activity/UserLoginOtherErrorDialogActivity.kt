/*
 * Shows a login error message with one OK button that only closes the activity. startContentUI
 * stores the message in the "msg" extra, which onCreate reads and displays.
 */
package com.zalravo.cargo_owner.user.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R

class UserLoginOtherErrorDialogActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_login_other_error_dialog_activity)
        val msg = intent.getStringExtra("msg")
        // A null message becomes empty text. The lazy tvContent lookup first runs here, after
        // setContentView has inflated the layout.
        tvContent.text = msg ?: ""
        initView()
    }

    /**
     * These ids come from com.zalravo.rn.R, so the inflated layout must contain them or the
     * lookups return null.
     */
    private val tvOK by lazy { findViewById<TextView>(com.zalravo.rn.R.id.tv_ok) }
    private val tvContent by lazy { findViewById<TextView>(com.zalravo.rn.R.id.tv_content) }

    private fun initView() {
        tvOK.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.zalravo.rn.R.id.tv_ok -> {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, msg: String?) {
            val intent = Intent(context, UserLoginOtherErrorDialogActivity::class.java)
            intent.putExtra("msg", msg)
            context.startActivity(intent)
        }
    }
}
