/*
 * Screen that collects a carrier name, an 11-digit mobile number and an optional note. When the
 * add button is tapped, onSingleClick validates the input, asks for confirmation in a dialog, and
 * on OK hands a ReqAddDriverBlack to DriverBlacklistModel.add. bindView wires the click handler,
 * the note's length limit and its counter. onRefresh, marked with LiveDataMatch, posts
 * RxAddRelationVehicleBlack(true) on the bus and closes the screen. jumpPage starts the screen for
 * a result with request code 1000.
 */
package com.zalravo.cargo_owner.user.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.model.DriverBlacklistModel
import com.zalravo.cargo_owner.user.driver.model.ReqAddDriverBlack
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewEdit

class DriverBlackAddActivityV1 : BaseActivity<DriverBlacklistModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(activity: Activity?) {
            val intent = Intent(activity, DriverBlackAddActivityV1::class.java)

            activity?.startActivityForResult(intent, 1000)
        }
    }

    override fun getLayout(): Int = R.layout.driver_black_list_add_activity_v1

    override fun bindView(savedInstanceState: Bundle?) {

        // The numeric input type limits the phone field to a digit keyboard, but the 11-digit rule
        // is still enforced on tap.
        findViewById<InputViewEdit>(R.id.et_phone).setInputType(InputType.TYPE_CLASS_NUMBER)
        bindClickEvent(findViewById(R.id.tv_add))
        // This hard cap of 200 characters matches the denominator shown in the counter below.
        findViewById<EditText>(R.id.noteTv).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 200) {
                    return
                }
                // The counter label tracks the current length, so a 37-character note shows as
                // 37/200.
                findViewById<TextView>(R.id.sizeTv).text = "${s.length}/200"
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initData() {
    }

    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.tv_add -> {

                var memberName = findViewById<InputViewEdit>(R.id.et_name).getContent()
                if (TextUtils.isEmpty(memberName)) {
                    showToast("请输入承运人名称！")
                    return
                }

                var phone = findViewById<InputViewEdit>(R.id.et_phone).getContent()
                // Empty text fails the first test. Otherwise the length must be exactly 11, so a
                // 10-digit 1380013800 or any 12-digit number shows the toast and stops.
                if (TextUtils.isEmpty(phone) || phone.length != 11) {
                    showToast("请输入正确注册手机号！")
                    return
                }

                val res = DialogBuilder()
                res.setTitle("温馨提示")
                res.setMessage("确定添加吗?")
                // Name and phone were captured when the button was tapped. The note is read only
                // when OK is pressed, and it is trimmed of surrounding whitespace.
                res.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    val add = ReqAddDriverBlack()
                    add.memberName = memberName
                    add.mobile = phone
                    add.remark = findViewById<EditText>(R.id.noteTv).text.toString().trim()
                    getViewModel(DriverBlacklistModel::class.java).add(add)
                }
                showDialog(res)
            }
        }
    }

    @LiveDataMatch
    fun onRefresh() {
        RxBusEventManager.postEvent<RxAddRelationVehicleBlack>(RxAddRelationVehicleBlack(true))
        finish()
    }
}
