/*
 * Builds a bottom PopupWindow around the pay-dialog layout and connects its keypad to its six-box
 * password field. Each key press goes to the field, and the field's completion goes to onPassword
 * together with this dialog, so the caller can close it. The constructor wires everything and show
 * must come after it. The dialog does not close itself when the password is complete.
 */
package com.zalravo.comm.pay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zalravo.cargo_owner.libcomm.databinding.PayDialogBinding

/**
 * Asks for the six-digit fund password at the bottom of the screen, with its own keypad. The
 * password goes to onPassword once the sixth digit is typed; "忘记密码" opens the wallet's
 * password reset.
 *
 * @param money the amount to show above the boxes, none when null
 */
class PayDialog(
    private val activity: Activity,
    private val money: String?,
    private val onPassword: (password: String, dialog: PayDialog) -> Unit,
) {

    private val binding = PayDialogBinding.inflate(activity.layoutInflater)
    /**
     * The last argument makes the popup focusable, so it receives key input and the back key.
     */
    private val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvMoney.visibility = if (TextUtils.isEmpty(money)) View.GONE else View.VISIBLE
        binding.tvMoney.text = money
        binding.tvClose.setOnClickListener { dismiss() }
        binding.tvForgetPwd.setOnClickListener {
            activity.startActivity(Intent().setClassName(activity, FORGET_PWD_SCREEN).putExtra("type", "2"))
            dismiss()
        }
        binding.wisdomKb.setOnKeyListener(object : PayKeyboard.OnKeyListener {
            override fun onKey(digit: String) = binding.wisdomEt.add(digit)

            override fun onDelete() = binding.wisdomEt.remove()
        })
        // After completion the field ignores further digits until some are deleted.
        binding.wisdomEt.setOnInputFinishedListener { onPassword(it, this) }
    }

    fun show(anchor: View) {
        // A popup cannot be shown over a finishing activity's window, so the call is skipped then
        // and the dialog stays hidden without notice.
        if (!activity.isFinishing) {
            popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    fun isShowing(): Boolean = popup.isShowing

    companion object {
        /** the wallet's check-mobile screen; type "2" resets a forgotten password */
        const val FORGET_PWD_SCREEN = "com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity"
    }
}
