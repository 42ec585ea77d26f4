/*
 * Collects a contact name, an 11-digit phone number and a position for an application, and hands
 * them to YunfeitongApplyViewModel. Every edit or picker choice re-runs checkInputValid, which
 * enables the submit view only when the form is complete. On submit, submitApply repeats the
 * checks with messages and adds a stricter phone pattern. The activity finishes with RESULT_OK
 * only after the view model posts its success tag.
 */
package com.zalravo.plugin.wisdom.finance

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.InputViewEditNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.plugin.wisdom.R

class YunfeitongApplyActivity : BaseActivity<YunfeitongApplyViewModel>() {

    companion object {
        /**
         * Default request code for both start overloads, so the caller can recognise this result
         * in onActivityResult.
         */
        const val REQUEST_CODE = 25

        @JvmStatic
        fun start(activity: Activity?, requestCode: Int = REQUEST_CODE) {
            val intent = Intent(activity, YunfeitongApplyActivity::class.java)
            // With a null activity the safe call launches nothing.
            activity?.startActivityForResult(
                intent,
                requestCode
            )
        }

        @JvmStatic
        fun start(fragment: Fragment?, requestCode: Int = REQUEST_CODE) {
            // A null fragment gives a null context here, and the safe call below then starts
            // nothing.
            val intent = Intent(fragment?.context, YunfeitongApplyActivity::class.java)
            fragment?.startActivityForResult(
                intent,
                requestCode
            )
        }
    }

    override fun getLayout(): Int = R.layout.yunfeitong_apply_activity

    override fun bindView(bundle: Bundle?) {
        initView()
    }

    override fun initData() {}

    private fun initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#F1FAFF"))
        bindClickEvent(findViewById(R.id.tv_submit))
        findViewById<InputViewEditNew>(R.id.input_name).setListener(
            object : InputViewEditNew.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
                    checkInputValid()
                }
            }
        )
        findViewById<InputViewEditNew>(R.id.input_phone).let {
            // The limit of 11 matches the exact-length rule in checkInputValid and the pattern in
            // submitApply.
            it.setMaxLength(11)
            it.setInputType(InputType.TYPE_CLASS_NUMBER)
            it.setListener(object : InputViewEditNew.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
                    checkInputValid()
                    // The error tip is shown by submitApply on a pattern mismatch and hidden again
                    // here once a full 11 digits are typed.
                    if (s.length == 11) {
                        // 输入完成后隐藏错误提示
                        val errorTip = findViewById<TextView>(R.id.tv_phone_error)
                        ViewUtil.setVisible(errorTip, false)
                    }
                }
            })
        }
        findViewById<InputViewClickNew>(R.id.input_position).let {
            it.setOnClickListener {
                showPositionPicker()
            }
        }

        findViewById<InputViewEditNew>(R.id.editWithCountView).let {
            // The free-text position field starts hidden and is only revealed when "其他" is picked
            // in showPositionPicker.
            it.visibility=View.GONE
            it.setMaxLength(20)
            it.setListener(object : InputViewEditNew.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
                    checkInputValid()
                }
            })
        }
    }

    private fun showPositionPicker() {
        val list = mutableListOf("企业法人","财务负责人","业务负责人","物流负责人","其他")
        ChooseDialogV1.instance(list)
            .setTitle("请选择职务")
            .setClick { value: String, _: Int ->
                findViewById<InputViewClickNew>(R.id.input_position).setContent(value)
                // Any choice other than "其他" hides and empties the free-text field, so re-picking
                // "其他" later starts blank.
                if (value=="其他"){
                    findViewById<InputViewEditNew>(R.id.editWithCountView).visibility=View.VISIBLE
                }else{
                    findViewById<InputViewEditNew>(R.id.editWithCountView).visibility=View.GONE
                    findViewById<InputViewEditNew>(R.id.editWithCountView).setContent("")

                }
                // The picker sets content directly and fires no text listener, so validity must be
                // rechecked here.
                checkInputValid()
            }
            .show(this)
    }

    /**
     * Returns true only when all of these hold: the name is non-empty, the phone is exactly 11
     * characters, and a position is chosen; for "其他" the free-text field must also be filled. For
     * example, a 10-digit phone gives false, and the submit view is disabled and drawn at half
     * alpha.
     */
    private fun checkInputValid(): Boolean {
        val name = findViewById<InputViewEditNew>(R.id.input_name).getContent()
        val phone = findViewById<InputViewEditNew>(R.id.input_phone).getContent()
        val position = findViewById<InputViewClickNew>(R.id.input_position).getContent()
        var enable = !TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(phone) && phone.length == 11 &&
                !TextUtils.isEmpty(position)
        if (position=="其他"){
            enable=enable && !TextUtils.isEmpty(findViewById<InputViewEditNew>(R.id.editWithCountView).getContent())
        }

        findViewById<TextView>(R.id.tv_submit).isEnabled = enable
        findViewById<TextView>(R.id.tv_submit).alpha = if (enable) 1f else 0.5f
        return enable
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_submit -> submitApply()
        }
    }

    private fun submitApply() {
        val name = findViewById<InputViewEditNew>(R.id.input_name).getContent()
        val phone = findViewById<InputViewEditNew>(R.id.input_phone).getContent()
        var position = findViewById<InputViewClickNew>(R.id.input_position).getContent()

        // Each failed check shows a message or the phone tip and returns before anything is sent.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入联系人姓名")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        // Requires 11 digits starting with 1 and then 3–9. For example, "12812345678" passes the
        // length rule in checkInputValid but fails here and shows the tip.
        if (!phone.matches(Regex("^1[3-9]\\d{9}\$"))) {
            val errorTip = findViewById<TextView>(R.id.tv_phone_error)
            ViewUtil.setVisible(errorTip, true)
            return
        } else {
            val errorTip = findViewById<TextView>(R.id.tv_phone_error)
            ViewUtil.setVisible(errorTip, false)
        }
        if (TextUtils.isEmpty(position)) {
            showToast("请选择职务名称")
            return
        }
        // The typed text replaces "其他" as the submitted position.
        if (position == "其他") {
            position = findViewById<InputViewEditNew>(R.id.editWithCountView).getContent()
            if (TextUtils.isEmpty(position)) {
                showToast("请输入职务名称")
                return
            }
        }
        // If no view model is available, the safe call sends nothing.
        getViewModel()?.submitYunfeitongApply(name, phone, position)
    }

    /**
     * The tag matches the string the view model passes to setValue on success. This lets the
     * launcher see RESULT_OK under its request code.
     */
    @LiveDataMatch(tag = "submitYunfeitongApplySuccess")
    fun submitYunfeitongApplySuccess() {
        setResult(RESULT_OK)
        finish()
    }
}
