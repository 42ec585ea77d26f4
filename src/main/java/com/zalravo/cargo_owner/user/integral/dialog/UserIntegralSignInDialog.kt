/*
 * Shows the result of a sign-in from a UserSign: title, points gained, description and time. The
 * OK button reports back through OnUserSignListener. Callers chain setUserSignData and
 * setUserSignListener before the dialog is shown, because bindView reads both when the view is
 * built.
 */
package com.zalravo.cargo_owner.user.integral.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.integral.req.UserSign
import com.zalravo.comm.ui.BaseDialog

/** 签到成功弹窗：显示本次获得的积分，确定后回调 onSignOk */
class UserIntegralSignInDialog : BaseDialog() {

    private var userSign: UserSign? = null
    private var listener: OnUserSignListener? = null

    interface OnUserSignListener {
        fun onSignOk()
    }

    fun setUserSignData(data: UserSign): UserIntegralSignInDialog {
        userSign = data
        return this
    }

    fun setUserSignListener(listener: OnUserSignListener): UserIntegralSignInDialog {
        this.listener = listener
        return this
    }

    override fun getDialogLayout() = R.layout.user_integral_signin_dialog

    override fun getDialogTag() = "UserIntegralSignInDialog"

    /**
     * Every field has a fallback when no UserSign was set: a default title, "+0" points and empty
     * text. The close icon only dismisses; the OK button dismisses and then calls onSignOk.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_integral_title).text = userSign?.title ?: "签到成功"
        view.findViewById<TextView>(R.id.tv_integral).text = "+${userSign?.integral ?: "0"}积分"
        view.findViewById<TextView>(R.id.tv_integral_des).text = userSign?.integralDes ?: ""
        view.findViewById<TextView>(R.id.tv_integral_time).text = userSign?.signTime ?: ""
        view.findViewById<View>(R.id.iv_integral_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismiss()
            listener?.onSignOk()
        }
    }
}
