/*
 * Lets the user edit a cargo operator's name, certificate type, number, validity dates and mobile
 * number, then submits the changes. The `start` helper serializes an `RspCzOperatorInfo` to JSON
 * as the "data" extra, and `initData` parses it back to fill both the form and the shared
 * `postReq`. The two date pickers and the certificate dialog write into `postReq` and their view
 * at once. The submit button runs `postApply`, which checks the fields in order, copies the typed
 * text into the same `postReq`, and sends it through `FreightWithDrawModel`.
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
import com.zalravo.cargo_owner.freight.req.ReqModifyCzOperatorInfoNew
import com.zalravo.cargo_owner.freight.req.RspCzOperatorInfo
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

class FreightZSPersonEditActivity : BaseActivity<FreightWithDrawModel>() {

    /**
     * Single request object shared by `initData`, the picker callbacks and `postApply`; fields the
     * user never touches keep the values loaded from the intent, including `id`.
     */
    var postReq: ReqModifyCzOperatorInfoNew = ReqModifyCzOperatorInfoNew()

    override fun getLayout(): Int {
        return R.layout.freight_zs_person_edit_activty
    }

    override fun bindView(bundle: Bundle?) {
        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry_start)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The chosen time is stored as a year-month-day string, so the request and the
                    // displayed text hold the same value.
                    TimePickerUtilV1.showComm4(this@FreightZSPersonEditActivity, "请选择", null, 7) {
                        postReq.operatorCertStartDate = DateUtil.getFormatTime(it, "yyyy-MM-dd")
                        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry_start)
                            .content = postReq.operatorCertStartDate ?: ""
                    }
                }
            })
        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    TimePickerUtilV1.showComm4(this@FreightZSPersonEditActivity, "请选择", null, 7) {
                        // Sets only the end date; `postApply` reads it back from the view before
                        // sending, so view and request must agree.
                        postReq.operatorCertEndDate = DateUtil.getFormatTime(it, "yyyy-MM-dd")
                        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry)
                            .content = postReq.operatorCertEndDate ?: ""
                    }
                }
            })
        findViewById<InputViewClick>(R.id.input_tv_operator_id_type)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // Lists `DataProvider.certificates` by label but stores the item's `value`, so
                    // the request carries the code and the view shows the label.
                    ChooseDialogV1.instance(DataProvider.certificates).setFlatMap { it.label }
                        .setClick { item, _ ->
                            postReq.operatorCertType = item.value
                            findViewById<InputViewClick>(R.id.input_tv_operator_id_type).content =
                                item.label
                        }.show(this@FreightZSPersonEditActivity)
                }
            })
        // Switches the phone field to the phone keypad; `postApply` still enforces the length.
        findViewById<InputViewEdit>(R.id.input_tv_operator_phone)
            .setInputType(InputType.TYPE_CLASS_PHONE)
        findViewById<Button>(R.id.btn_submit).setOnClickListener { postApply() }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so only one message
     * shows per tap. The certificate type and start date are not re-read here; their values come
     * from the dialog, the picker or `initData`.
     */
    private fun postApply() {
        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_operator_name).content)) {
            showToast("请输入操作员名称")
            return
        }
        postReq.operatorName = findViewById<InputViewEdit>(R.id.input_tv_operator_name).content

        // Checks the displayed label, not `postReq.operatorCertType`.
        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_operator_id_type).content)) {
            showToast("请选择操作员证件类型")
            return
        }

        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_operator_id_number).content)) {
            showToast("请输入操作员证件号码")
            return
        }
        postReq.operatorCertNo = findViewById<InputViewEdit>(R.id.input_tv_operator_id_number).content

        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content)) {
            showToast("请选择操作员证件到期日期")
            return
        }
        postReq.operatorCertEndDate = findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content

        // 手机号必须为 11 位
        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content) || findViewById<InputViewEdit>(
                R.id.input_tv_operator_phone
            ).content.length != 11
        ) {
            showToast("请输入正确操作员手机号")
            return
        }
        // Reached only with exactly 11 characters; a 10-character entry fails the check above and
        // nothing is sent.
        postReq.operatorMobile = findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content

        // Sends the whole `postReq`, so prefilled fields are resent unchanged along with the
        // edits.
        getViewModel(FreightWithDrawModel::class.java).execute(
            false, postReq
        ) { baseRsp ->
            if (baseRsp.success()) {
                showDialogToast("提交成功")
                // Posts an empty `RspCzOperatorInfo` as an event before closing, so listeners get
                // a signal, not the edited data.
                postEvent(RspCzOperatorInfo())
                finish()
            } else {
                // On failure the screen stays open with the user's input intact, so they can
                // correct it and resubmit.
                showDialogToast(baseRsp.msg)
            }
        }
    }

    override fun initData() {
        // If parsing gives null, `apply` is skipped, leaving the form empty and `postReq` without
        // an `id`.
        JsonUtil.toJsonObject(
            intent.getStringExtra("data"), RspCzOperatorInfo::class.java
        )?.apply {
            postReq.id = this.id
            postReq.operatorName = this.operatorName
            postReq.operatorCertNo = this.operatorCertNo
            postReq.operatorCertType = this.operatorCertType
            postReq.operatorCertStartDate = this.operatorCertStartDate
            postReq.operatorCertEndDate = this.operatorCertEndDate
            postReq.operatorMobile = this.operatorMobile

            findViewById<InputViewEdit>(R.id.input_tv_operator_name).content = this.operatorName
            findViewById<InputViewEdit>(R.id.input_tv_operator_id_number).content =
                this.operatorCertNo
            // Maps the stored type code back to its label by matching `value` against
            // `DataProvider.certificates`.
            findViewById<InputViewClick>(R.id.input_tv_operator_id_type).content =
                DataProvider.certificates.firstOrNull { bean ->
                    bean.value == this.operatorCertType
                }?.label.toString()
            findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry_start).content =
                this.operatorCertStartDate
            findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content = this.operatorCertEndDate
            findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content = this.operatorMobile

        }
    }


    companion object {

        @JvmStatic
        fun start(context: Context?, data: RspCzOperatorInfo) {
            val payIntent = Intent(context, FreightZSPersonEditActivity::class.java)
            payIntent.putExtra("data", JsonUtil.toJson(data))
            context?.startActivity(payIntent)
        }
    }
}
