/*
 * Edits an order remark of up to 30 characters and returns it to the caller. The caller opens the
 * screen with one of the start overloads, which put the current remark under
 * EXTRA_ORDER_MARK_STRING. The same key carries the edited text back in the result intent, read
 * with obtainOrderMark. The toolbar's right button and the bottom confirm button both reject
 * emoji. Back and cancel both ask for confirmation before leaving.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsNameModel
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.AppToolber
import kotlin.jvm.JvmStatic

class DeliverAddOrderMarkActivityV2 : BaseActivity<DeliverGoodsNameModel>() {

    override fun getLayout(): Int {
        return R.layout.deliver_new_goods_order_mark_activity_v2
    }

    /**
     * Read once from the launching intent, or "" if the extra is missing.
     */
    private val orderMark: String by lazy {
        obtainOrderMark(intent)
    }

    override fun bindView(bundle: Bundle?) {
        // Same as btn_sure, except this path also hides the keyboard before finishing.
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            // The text is checked for emoji before returning. The bottom confirm button
            // runs the same check.
            if (NumberUtils.containsEmoji(findViewById<EditText>(R.id.edit_code).text.toString().trim())) {
                showDialogToast("请不要输入表情符号！")
                return@setRightOnClickListener
            }
            // The launching intent is reused as the result, and the extra is overwritten with the
            // trimmed text, so "  ab " comes back as "ab".
            intent.putExtra(EXTRA_ORDER_MARK_STRING, findViewById<EditText>(R.id.edit_code).text.toString().trim())
            setResult(Activity.RESULT_OK, intent)
            KeyboardUtil.hideKeyboard(this@DeliverAddOrderMarkActivityV2)
            finish()
        }

        // The filter caps input at 30 characters, the same limit the counter shows.
        findViewById<EditText>(R.id.edit_code).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        findViewById<EditText>(R.id.edit_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 30) {
                    return
                }
                // The counter counts the untrimmed text, so spaces count toward the 30.
                findViewById<TextView>(R.id.tv_code_size).text = "${s.length}/30"
            }

        })
    }

    override fun initData() {
        findViewById<EditText>(R.id.edit_code).setText(orderMark)
        // The counter is set from the initial remark's length, e.g. "12/30" for a 12-character
        // remark.
        findViewById<TextView>(R.id.tv_code_size).text = "${orderMark.length}/30"
    }

    override fun onBackPressed() {
        // Only the dialog's OK runs super.onBackPressed(); otherwise the screen stays open.
        showDialog(DialogBuilder().setMessage("确认取消吗？").setGravity(Gravity.CENTER).setOkListener { di, id ->
            di.dismiss()
            super.onBackPressed()
        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_cancel -> {
                // Finishes without setResult, so the caller gets the default canceled result and
                // the remark it passed in is not changed.
                showDialog(DialogBuilder().setMessage("确认取消吗？").setGravity(Gravity.CENTER).setOkListener { di, id ->
                    di.dismiss()
                    finish()
                })
            }
            R.id.btn_sure -> {
                if (NumberUtils.containsEmoji(findViewById<EditText>(R.id.edit_code).text.toString().trim())) {
                    showDialogToast("请不要输入表情符号！")
                    return
                }
                intent.putExtra(EXTRA_ORDER_MARK_STRING, findViewById<EditText>(R.id.edit_code).text.toString().trim())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {

        /**
         * One key is used for the input and the output extra.
         */
        private const val EXTRA_ORDER_MARK_STRING = "extra_order_mark_string"

        @JvmStatic
        fun start(fragment: Activity, selfComment: String, requestCode: Int) {
            val intent = Intent(fragment, DeliverAddOrderMarkActivityV2::class.java)
            intent.putExtra(EXTRA_ORDER_MARK_STRING, selfComment)
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(fragment: Fragment, selfComment: String, requestCode: Int) {
            val intent = Intent(fragment.context, DeliverAddOrderMarkActivityV2::class.java)
            intent.putExtra(EXTRA_ORDER_MARK_STRING, selfComment)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun obtainOrderMark(intent: Intent?): String {
            // A null intent or a missing extra both give "".
            return intent?.getStringExtra(EXTRA_ORDER_MARK_STRING) ?: ""
        }

    }

}
