/*
 * Shows a notice dialog whose body text comes from content, with an acknowledge button and a
 * customer-service button that each notify the optional listener and then dismiss. content,
 * needTime and second are read only when bindView runs, so they must be set before the view is
 * bound. When needTime is set, the acknowledge button stays disabled while a one-second countdown
 * shows the remaining time, and it is re-enabled when the countdown finishes. Without a listener,
 * both buttons only dismiss.
 */
package com.zalravo.comm.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * @Description   飞单弹框
 */
class FlyingSingleDialog : BaseDialog() {

    // 内容
    var content = ""
    private lateinit var okButton: Button
    private var countDownTimer: CountDownTimer? = null
    private var clickListener: OnFlyingSingleClickListener? = null

    public var needTime: Boolean = false
    public var second: Int = 30
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        //标题
        ViewUtil.setVisible(view.findViewById<TextView>(R.id.tvTitle).also {
            it.text = "注意"
        }, true)
        view.findViewById<Button>(R.id.ok_button).also {
            it.text = "我知道了"
            it.setOnClickListener {
                clickListener?.onSubmit()
                dismiss()
            }
            // Kept for startCountDown, which must run after this assignment because okButton is
            // lateinit.
            okButton = it
        }
        view.findViewById<Button>(R.id.cancel_button).also {
            it.setOnClickListener {
                clickListener?.onCustomerService()
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tv_content).let {
            it.text = content
        }

        if (needTime) {
            startCountDown()
        }


    }

    public fun setOnFlyingSingleClickListener(clickListener: OnFlyingSingleClickListener) {
        this.clickListener = clickListener
    }

    private fun startCountDown() {
        okButton.isEnabled = false
        // The total length is second seconds, so 30 gives 30000 ms. The label shows whole seconds
        // by integer division, so 29500 ms reads 29s.
        countDownTimer = object : CountDownTimer(second * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 更新 "我知道了" 按钮上的文字，显示剩余秒数
                okButton.text = "我知道了 (${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                // 倒计时完成后，恢复按钮的初始文字并启用
                okButton.text = "我知道了"
                okButton.isEnabled = true
            }
        }.start()
    }

    override fun getDialogLayout() = R.layout.dialog_flying_single
    override fun getDialogTag() = "FlyingSingleDialog"

}
