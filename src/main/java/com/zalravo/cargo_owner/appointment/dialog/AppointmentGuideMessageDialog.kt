/*
 * Shows a full-screen dialog where the user writes a message for the given guide code, then passes
 * the trimmed text to the supplied listener. onCreate inflates the layout, binds the four views,
 * wires their listeners and then sizes the window. A text watcher keeps the character counter and
 * the submit button's enabled state and alpha in step with the input. show() starts the button
 * disabled each time the dialog appears.
 */
package com.zalravo.cargo_owner.appointment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zalravo.cargo_owner.R

/**
 * 遨约导引留言弹窗
 */
class AppointmentGuideMessageDialog(
    context: Context,
    private val callOutGuideCode: String,
    private val onSubmitListener: OnSubmitListener
) : Dialog(context, R.style.dialog_Fullscreen) {

    private lateinit var etMessageContent: EditText
    private lateinit var tvCharCount: TextView
    private lateinit var btnSubmit: TextView
    private lateinit var ivClose: ImageView

    interface OnSubmitListener {
        fun onSubmit(callOutGuideCode: String, messageContent: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_appointment_guide_message)
        
        initViews()
        initListeners()
        setupWindow()
    }

    private fun initViews() {
        etMessageContent = findViewById(R.id.et_message_content)
        tvCharCount = findViewById(R.id.tv_char_count)
        btnSubmit = findViewById(com.zalravo.cargo_owner.deliver.R.id.btn_submit)
        ivClose = findViewById(com.zalravo.com.R.id.iv_close)
    }

    private fun initListeners() {
        // Closing dismisses without calling the listener, so nothing typed is passed on.
        ivClose.setOnClickListener {
            dismiss()
        }

        // The check uses the trimmed text. Input of only spaces passes the watcher's raw length
        // test and enables the button, but it still gets the toast here and never reaches the
        // listener.
        btnSubmit.setOnClickListener {
            val messageContent = etMessageContent.text.toString().trim()
            if (messageContent.isEmpty()) {
                Toast.makeText(context, "请输入留言内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The listener is called before dismiss, so it receives the code and message while the
            // dialog is still showing.
            onSubmitListener.onSubmit(callOutGuideCode, messageContent)
            dismiss()
        }

        etMessageContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts raw characters, spaces included: typing "hi " shows "3/500". A null
                // Editable counts as 0.
                val length = s?.length ?: 0
                tvCharCount.text = "$length/500"
                
                // 提交按钮状态控制：有留言内容时可点击
                val hasContent = length > 0
                btnSubmit.isEnabled = hasContent
                btnSubmit.alpha = if (hasContent) 1.0f else 0.5f
            }
        })
    }

    private fun setupWindow() {
        window?.apply {
            // The window fills the screen both ways, and the layout flags let content extend
            // behind the status bar.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(android.view.Gravity.CENTER)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    override fun show() {
        // The first super.show() runs onCreate, which initialises the lateinit button. Touching
        // btnSubmit before this call would throw on the first show.
        super.show()
        // 初始化提交按钮状态
        btnSubmit.isEnabled = false
        btnSubmit.alpha = 0.5f
    }
}
