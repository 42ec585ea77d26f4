/*
 * Lets the user edit a project name handed in by a fragment and returns it as an activity result.
 * start puts the name in an extra and launches for a result. The lazy projectName reads the name
 * back, and initData fills the field and the length counter from it. The confirm paths write the
 * trimmed text into the same intent under the same key and finish with RESULT_OK, so the caller
 * reads the answer with obtainProjectName. Back and cancel both ask for confirmation before
 * closing.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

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

class DeliverAddOrderProjectNameActivity : BaseActivity<DeliverGoodsNameModel>() {
    companion object {
        private const val PROJECT_NAME: String = "projectName"

        @JvmStatic
        fun start(fragment: Fragment, projectName: String, requestCode: Int) {
            val intent = Intent(fragment.context, DeliverAddOrderProjectNameActivity::class.java)
            intent.putExtra(PROJECT_NAME, projectName)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun obtainProjectName(intent: Intent?): String {
            // Returns an empty string when the intent or the extra is missing, so callers never
            // get null.
            return intent?.getStringExtra(PROJECT_NAME) ?: ""
        }
    }

    /**
     * Lazy so the intent is read only on first use in initData, not while the activity is being
     * constructed.
     */
    private val projectName: String by lazy {
        obtainProjectName(intent)
    }

    override fun getLayout(): Int = R.layout.deliver_new_goods_order_project_name_activity

    override fun bindView(bundle: Bundle?) {
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            // The text is trimmed before the emoji check; if it contains emoji, a toast is shown
            // and the screen stays open without setting a result.
            if (NumberUtils.containsEmoji(findViewById<EditText>(R.id.edit_code).text.toString().trim())) {
                showDialogToast("请不要输入表情符号！")
                return@setRightOnClickListener
            }
            // Reuses the launching intent as the result, overwriting the original name under the
            // same key.
            intent.putExtra(PROJECT_NAME, findViewById<EditText>(R.id.edit_code).text.toString().trim())
            setResult(RESULT_OK, intent)
            // Hides the keyboard before finish so it does not stay up over the returning screen.
            KeyboardUtil.hideKeyboard(this)
            finish()
        }


        // Caps both typed and pasted input at 30 characters, matching the "/30" counter.
        findViewById<EditText>(R.id.edit_code).filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(30))
        findViewById<EditText>(R.id.edit_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, index: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, index: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.length > 30) {
                } else {
                    // The counter tracks the untrimmed length, so "ab " shows 3/30.
                    findViewById<TextView>(R.id.tv_code_size).text = "${editable.length}/30"
                }
            }
        })
    }

    override fun initData() {
        findViewById<EditText>(R.id.edit_code).setText(projectName)
        findViewById<TextView>(R.id.tv_code_size).text = "${projectName.length}/30"
    }

    override fun onBackPressed() {
        showDialog(DialogBuilder()
            .setMessage("确认取消吗？")
            .setGravity(Gravity.CENTER)
            .setOkListener { dialog, _ ->
                dialog.dismiss()
                // The activity only closes after OK, so the back key alone never dismisses it, and
                // no result is set, so the caller sees RESULT_CANCELED.
                super.onBackPressed()
            }
        )

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Same confirmation as back, but closes with finish.
            R.id.btn_cancel -> {
                showDialog(DialogBuilder()
                    .setMessage("确认取消吗？")
                    .setGravity(Gravity.CENTER)
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                )
            }

            // Returns the trimmed text the same way as the toolbar button, with no emoji check on
            // this path.
            R.id.btn_sure -> {
                intent.putExtra(PROJECT_NAME, findViewById<EditText>(R.id.edit_code).text.toString().trim())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
