/*
 * Screen for adding a blacklist entry: it collects a name, an 11-character phone and an optional
 * remark of up to 200 characters, asks for confirmation, then hands a
 * ReqAddRelationExtraStaffBlack to DriverBlacklistModel.add. bindView styles and limits the
 * inputs. onSingleClick validates them and builds the request only after the dialog's OK.
 * onRefresh posts an RxAddRelationVehicleBlack event and closes the screen once the model reports
 * the add.
 */
package com.zalravo.cargo_owner.user.driver.model

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewEdit

class DriverBlackAddActivityV3 : BaseActivity<DriverBlacklistModel>() {

    companion object {
        /**
         * Static entry point for Java callers; it starts the screen for a result, so the caller's
         * onActivityResult sees request code 1000.
         */
        @JvmStatic
        fun jumpPage(activity: Activity?) {
            val intent = Intent(activity, DriverBlackAddActivityV3::class.java)
            activity?.startActivityForResult(intent, 1000)
        }
    }

    override fun getLayout() = R.layout.driver_black_list_add_activity_v3

    override fun bindView(savedInstanceState: Bundle?) {
        // Asks for a numeric keyboard on the phone field; onSingleClick checks only the field's
        // length, not its content.
        findViewById<InputViewEdit>(R.id.et_phone).setInputType(InputType.TYPE_CLASS_NUMBER)
        // Both titles get a red leading asterisk from createRequiredTitle, matching the empty
        // checks in onSingleClick.
        findViewById<InputViewEdit>(R.id.et_name).tvTitle.text = createRequiredTitle("加盟运力名称")
        findViewById<InputViewEdit>(R.id.et_phone).tvTitle.text = createRequiredTitle("注册手机号")
        // Lets long names wrap over any number of lines instead of scrolling sideways on one line.
        findViewById<InputViewEdit>(R.id.et_name).editText.let {
            it.isSingleLine = false
            it.maxLines = Integer.MAX_VALUE
            it.isHorizontalScrollBarEnabled = false
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Registers the add button so its taps reach onSingleClick.
        bindClickEvent(findViewById(R.id.tv_add))

        // Caps the remark at 200 characters, so the counter below never goes past 200/200.
        findViewById<EditText>(R.id.noteTv).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 200) return
                // For example, a 35-character remark shows 35/200.
                findViewById<TextView>(R.id.sizeTv).text = "${s.length}/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }


        })
    }

    /**
     * Prefixes the text with an asterisk that is coloured red by a span over index 0 to 1 only;
     * "Name" becomes "*Name" with just the asterisk red.
     */
    private fun createRequiredTitle(text: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val start = SpannableString("*").apply {
            setSpan(ForegroundColorSpan(Color.RED), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        sb.append(start)
        sb.append(text)
        return sb
    }

    override fun initData() {
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tv_add) {
            val name = findViewById<InputViewEdit>(R.id.et_name).content
            // An empty name stops here with a toast, and nothing is sent.
            if (TextUtils.isEmpty(name)) {
                showToast("请输入加盟运力名称！")
                return
            }
            val phone = findViewById<InputViewEdit>(R.id.et_phone).content
            // The phone must be exactly 11 characters long; a 10-digit or a 12-digit entry is
            // rejected.
            if (TextUtils.isEmpty(phone) || phone.length != 11) {
                showToast("请输入正确注册手机号！")
                return
            }
            val dialog = DialogBuilder()
            dialog.title = "温馨提示"
            dialog.message = "确定添加吗?"
            // The request is built only after OK, reading the remark at that moment and trimming
            // surrounding whitespace; cancelling sends nothing.
            dialog.setOkListener { dialog, _ ->
                dialog.dismiss()
                val rev=ReqAddRelationExtraStaffBlack().apply {
                    this.memberName=name
                    this.mobile=phone
                    this.remark=findViewById<EditText>(R.id.noteTv).text.toString().trim()
                }
                getViewModel(DriverBlacklistModel::class.java).add(rev)
            }
            showDialog(dialog)
        }
    }

    /**
     * Its name matches the "onRefresh" key that DriverBlacklistModel sets once a successful add is
     * acknowledged; it notifies other screens through the event bus and then closes this one.
     */
    @LiveDataMatch
    fun onRefresh() {
        RxBusEventManager.postEvent(RxAddRelationVehicleBlack(true))
        finish()
    }
}
