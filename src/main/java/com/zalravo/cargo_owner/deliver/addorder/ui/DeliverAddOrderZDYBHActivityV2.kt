/*
 * Lets the user edit a free-text order number and hands it back to the caller as the activity
 * result. A caller opens the screen with one of the start methods, which put the current number
 * into the intent. bindView wires the toolbar's right button to check and return the text, caps
 * input at MAX_LENGTH characters and keeps a length counter in step with the field. initData then
 * fills the field from the intent. The caller reads the returned value with obtainSelfComment,
 * which uses the same extra key as start.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsNameModel
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.AppToolber

/**
 * 自定义编号: edits the order's own number (selfComment) and hands it back as the result.
 */
class DeliverAddOrderZDYBHActivityV2 : BaseActivity<DeliverGoodsNameModel>() {

    override fun getLayout(): Int = R.layout.deliver_new_goods_zdybh_activity_v2

    /**
     * Read once from the launching intent on first access; a missing or null extra gives "".
     */
    private val selfComment: String by lazy { obtainSelfComment(intent) }

    override fun bindView(bundle: Bundle?) {
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            val code = findViewById<EditText>(R.id.edit_code).text.toString().trim()
            // Text containing an emoji is refused with a dialog and the screen stays open, so
            // nothing is returned.
            if (NumberUtils.containsEmoji(code)) {
                showDialogToast("请不要输入表情符号！")
                return@setRightOnClickListener
            }
            // The result is the launching intent itself with this extra overwritten, so the caller
            // reads it back under the same key.
            intent.putExtra(EXTRA_SELF_COMMENT, code)
            setResult(Activity.RESULT_OK, intent)
            KeyboardUtil.hideKeyboard(this@DeliverAddOrderZDYBHActivityV2)
            finish()
        }
        findViewById<EditText>(R.id.edit_code).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
        findViewById<EditText>(R.id.edit_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The counter follows every edit; for example, 12 characters show "12/30".
                findViewById<TextView>(R.id.tv_code_size).text = "${s.length}/$MAX_LENGTH"
            }
        })
    }

    override fun initData() {
        findViewById<EditText>(R.id.edit_code).setText(selfComment)
        findViewById<TextView>(R.id.tv_code_size).text = "${selfComment.length}/$MAX_LENGTH"
    }

    companion object {
        private const val EXTRA_SELF_COMMENT = "extra_self_comment"
        private const val MAX_LENGTH = 30

        @JvmStatic
        fun start(activity: Activity, content: String?, type: Int) {
            val intent = Intent(activity, DeliverAddOrderZDYBHActivityV2::class.java)
            intent.putExtra(EXTRA_SELF_COMMENT, content)
            activity.startActivityForResult(intent, type)
        }

        @JvmStatic
        fun start(fragment: Fragment, content: String?, type: Int) {
            val intent = Intent(fragment.context, DeliverAddOrderZDYBHActivityV2::class.java)
            intent.putExtra(EXTRA_SELF_COMMENT, content)
            fragment.startActivityForResult(intent, type)
        }

        /** The number typed, "" for a null intent or a missing extra. */
        fun obtainSelfComment(intent: Intent?): String = intent?.getStringExtra(EXTRA_SELF_COMMENT) ?: ""
    }
}
