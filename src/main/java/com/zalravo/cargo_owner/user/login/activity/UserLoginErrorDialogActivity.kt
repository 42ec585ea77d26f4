/*
 * Shows a login error message with cancel and OK buttons. startContentUI puts the message and the
 * phone number into the "msg" and "phone" intent extras, and onCreate displays the message. Cancel
 * just closes the activity, while OK opens RegisterStep1Activity with the phone number before
 * closing.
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

class UserLoginErrorDialogActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_login_error_dialog_activity)
        val msg = intent.getStringExtra("msg")
        // A missing msg extra shows empty text instead of failing. This is the first read of
        // tvContent, so its lazy lookup runs after setContentView has inflated the layout, as it
        // must.
        tvContent.text = msg ?: ""
        initView()
    }

    /**
     * Views come from the com.zalravo.rn resource ids, so the layout must define these same ids or
     * the lookup returns null.
     */
    private val tvCancle by lazy { findViewById<TextView>(com.zalravo.rn.R.id.tv_cancel) }
    private val tvOK by lazy { findViewById<TextView>(com.zalravo.rn.R.id.tv_ok) }
    private val tvContent by lazy { findViewById<TextView>(com.zalravo.rn.R.id.tv_content) }

    private fun initView() {
        tvCancle.setOnClickListener(this)
        tvOK.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.zalravo.rn.R.id.tv_cancel -> {
                finish()
            }

            com.zalravo.rn.R.id.tv_ok -> {
                // The phone extra can be null if the activity was started without startContentUI.
                RegisterStep1Activity.start(this, intent.getStringExtra("phone"))
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, msg: String?, phone: String) {
            val intent = Intent(context, UserLoginErrorDialogActivity::class.java)
            intent.putExtra("msg", msg)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}
