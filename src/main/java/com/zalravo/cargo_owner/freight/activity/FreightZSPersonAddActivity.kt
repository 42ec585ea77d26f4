/*
 * Collects a new operator's details and submits them through the view model. The date pickers and
 * the certificate type dialog write their results into the shared postReq as the user picks.
 * postApply then checks the fields in a fixed order, copies the text inputs into the same request
 * and sends it. On success it posts an event and closes the screen; otherwise it shows the
 * returned message.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.widget.Button

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.model.DataProvider
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.ReqAddCzOperatorInfo
import com.zalravo.cargo_owner.freight.req.RspCzOperatorInfo
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

class FreightZSPersonAddActivity : BaseActivity<FreightWithDrawModel>() {

    /**
     * This one request object lives for the whole screen and is filled in by the pick listeners
     * and by postApply.
     */
    var postReq : ReqAddCzOperatorInfo = ReqAddCzOperatorInfo()
    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry_start)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    TimePickerUtilV1.showComm4(this@FreightZSPersonAddActivity, "请选择", null, 7){
                        // The picked time is stored as a yyyy-MM-dd string, and the same string is
                        // shown in the field, so the field text and postReq agree.
                        postReq.operatorCertStartDate = DateUtil.getFormatTime(it, "yyyy-MM-dd")
                        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry_start)
                            .setContent(postReq.operatorCertStartDate ?: "")
                    }
                }
            })
        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    TimePickerUtilV1.showComm4(this@FreightZSPersonAddActivity, "请选择", null, 7){
                        // This works like the start date picker but fills operatorCertEndDate,
                        // which postApply later re-reads from the field text.
                        postReq.operatorCertEndDate = DateUtil.getFormatTime(it, "yyyy-MM-dd")
                        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry)
                            .setContent(postReq.operatorCertEndDate ?: "")
                    }
                }
            })

        findViewById<InputViewClick>(R.id.input_tv_operator_id_type).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                ChooseDialogV1.instance(DataProvider.certificates)
                    .setFlatMap { it.label }
                    .setClick { item, _ ->
                        postReq.operatorCertType = item.value
                        findViewById<InputViewClick>(R.id.input_tv_operator_id_type).setContent(item.label)
                    }.show(this@FreightZSPersonAddActivity)
            }
        })
        findViewById<InputViewEdit>(R.id.input_tv_operator_phone).setInputType(InputType.TYPE_CLASS_PHONE)
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            postApply()
        }
    }

    /**
     * Checks run in the order name, certificate type, certificate number, end date and phone. The
     * first one that fails shows a toast and returns before anything is sent. The start date is
     * not checked here, so it goes out as whatever the picker left, possibly null.
     */
    fun postApply(){
        if(TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_operator_name).content)){
            showToast("请输入操作员名称")
            return
        }
        postReq.operatorName = findViewById<InputViewEdit>(R.id.input_tv_operator_name).content

        if(TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_operator_id_type).content)){
            showToast("请选择操作员证件类型")
            return
        }
        if(TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_operator_id_number).content)){
            showToast("请输入操作员证件号码")
            return
        }
        postReq.operatorCertNo = findViewById<InputViewEdit>(R.id.input_tv_operator_id_number).content

        if(TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content)){
            showToast("请选择操作员证件到期日期")
            return
        }
        postReq.operatorCertEndDate = findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content

        if(TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content) ||
                findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content.length != 11){
            showToast("请输入正确操作员手机号")
            return
        }
        postReq.operatorMobile = findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content

        // The callback receives the response, and its success() result picks the branch.
        getViewModel(FreightWithDrawModel::class.java).execute(false, postReq){
            if(it.success()){
                showDialogToast("提交成功")
                // A new, empty RspCzOperatorInfo is posted as the event. It carries none of the
                // submitted data.
                postEvent(RspCzOperatorInfo())
                finish()
            }else{
                showDialogToast(it.msg)
            }
        }
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.freight_zs_person_edit_activty
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, FreightZSPersonAddActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
