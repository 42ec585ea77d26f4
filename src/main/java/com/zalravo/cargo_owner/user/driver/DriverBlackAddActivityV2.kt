/*
 * Screen for adding a plate number with an optional note. A tap on the add button checks only that
 * the plate field is not empty, then shows a confirmation dialog. On OK it builds a
 * ReqAddRelationVehicleBlack and passes it to DriverBlacklistModel.add. The request carries the
 * plate, the trimmed note and, when CommServer's user server holds a login, that user's id, name,
 * member name and mobile. onRefresh, marked with LiveDataMatch, posts the same
 * RxAddRelationVehicleBlack(true) event as the carrier screen and finishes. jumpPage starts the
 * screen for a result with request code 1000.
 */
package com.zalravo.cargo_owner.user.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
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
import com.zalravo.cargo_owner.user.driver.model.ReqAddRelationVehicleBlack
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewEdit

class DriverBlackAddActivityV2 : BaseActivity<DriverBlacklistModel>() {
    
    companion object {
        @JvmStatic
        fun jumpPage(activity: Activity?) {
            val intent = Intent(activity, DriverBlackAddActivityV2::class.java)
            
            activity?.startActivityForResult(intent, 1000)
        }
    }
    
    override fun getLayout(): Int = R.layout.driver_black_list_add_activity_v2
    
    override fun bindView(savedInstanceState: Bundle?) {
        // Unlike the carrier screen, no input type is set here, so the plate field keeps whatever
        // input type its view already has.
        bindClickEvent(findViewById<TextView>(R.id.tv_add))
        // The note is capped at 200 characters, the same limit shown by the sizeTv counter.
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
                
                var trailerLicense = findViewById<InputViewEdit>(R.id.et_name).getContent()
                // Only emptiness is checked here; the plate's format and length are not validated.
                if (TextUtils.isEmpty(trailerLicense)) {
                    showToast("请输入车牌号！")
                    return
                }
                
                
                val res = DialogBuilder()
                res.setTitle("温馨提示")
                res.setMessage("确定添加吗?")
                // The plate value was taken at tap time, while the consignor fields and the remark
                // are filled only after OK is pressed.
                res.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    val add = ReqAddRelationVehicleBlack()
                    add.plateNumber = trailerLicense
                    val login = CommServer.getUserServer().login
                    // With no login, the consignor fields keep the request's defaults and the
                    // request is still sent.
                    if (login != null){
                        add.consignorUserId = login.userId
                        add.consignorUserName = login.userName
                        add.consignorMemberName = login.memberName
                        add.consignorMobile = login.mobile
                    }
                    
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
