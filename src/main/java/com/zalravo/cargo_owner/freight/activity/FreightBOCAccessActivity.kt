/*
 * Collects a company's application details on a form and submits them as a ReqApplySap through
 * FreightWithDrawModel. initData first loads the company record and copies it into both the form
 * and the shared postReq field. The pickers in bindView then fill the coded choices into postReq,
 * and postApply copies the typed fields across. postApply checks the form in a fixed order, stops
 * at the first blank field with a toast, and only then sends the request. On success it opens
 * FreightBOCFaceImageActivity, posts a refresh event and closes.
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
import com.zalravo.cargo_owner.freight.req.ReqApplySap
import com.zalravo.cargo_owner.freight.req.ReqToLoanOpenApply
import com.zalravo.cargo_owner.freight.req.RxIntroduceListRefresh
import com.zalravo.comm.CommServer
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * The model type given to BaseActivity is the same one that both requests go through in this
 * class.
 */
class FreightBOCAccessActivity : BaseActivity<FreightWithDrawModel>() {


    override fun bindView(bundle: Bundle?) {
        // Each picker writes the chosen item's value into postReq and its label into the field.
        // The field's text is what postApply checks, while postReq carries the code that is sent.
        findViewById<InputViewClick>(R.id.input_tv_work).setListener { viewId, view, content ->
            ChooseDialogV1.instance(DataProvider.industry)
                .setFlatMap { it.label }
                .setClick { industry, i ->
                    postReq.enterpriseIndustry = industry.value
                    findViewById<InputViewClick>(R.id.input_tv_work).content = industry.label
                }.show(this)
        }
        // The chosen time is formatted as yyyy-MM-dd and stored in postReq. The field then shows
        // that same string, falling back to empty if it is null.
        findViewById<InputViewClick>(R.id.input_tv_create_date).setListener { viewId, view, content ->
            TimePickerUtilV1.showComm4(this, "请选择", null, 7) {
                postReq.enterpriseEstablishDate = DateUtil.getFormatTime(it, "yyyy-MM-dd")
                findViewById<InputViewClick>(R.id.input_tv_create_date).content =
                    postReq.enterpriseEstablishDate ?: ""
            }
        }

        // Sets a phone-style keypad on the staff count field; any text it accepts is still sent as
        // typed.
        findViewById<InputViewEdit>(R.id.input_tv_person_size).editText.inputType =
            InputType.TYPE_CLASS_PHONE

        findViewById<InputViewClick>(R.id.input_tv_company_scale).setListener { viewId, view, content ->
            ChooseDialogV1.instance(DataProvider.companyScale)
                .setFlatMap { it.label }
                .setClick { t, i ->
                    postReq.enterpriseScale = t.value
                    findViewById<InputViewClick>(R.id.input_tv_company_scale).content = t.label
                }
                .show(this)
        }
        findViewById<InputViewClick>(R.id.input_tv_id_type).setListener { viewId, view, content ->
            ChooseDialogV1.instance(DataProvider.certificates)
                .setFlatMap { it.label }
                .setClick { t, i ->
                    postReq.legalDeputyCertificate = t.value
                    findViewById<InputViewClick>(R.id.input_tv_id_type).content = t.label
                }
                .show(this)
        }
        // Same picker pattern as above, using DataProvider.leader for the actual-controller flag.
        findViewById<InputViewClick>(R.id.input_tv_is_actual_controller).setListener { viewId, view, content ->
            ChooseDialogV1.instance(DataProvider.leader)
                .setFlatMap { it.label }
                .setClick { t, i ->
                    postReq.legalDeputyActualControllerFlag = t.value
                    findViewById<InputViewClick>(R.id.input_tv_is_actual_controller).content =
                        t.label
                }
                .show(this)
        }
        // initData may already have filled this field and disabled its text view when the server
        // returned an economic type. If it did, this picker may not be reachable.
        findViewById<InputViewClick>(R.id.input_tv_company_nature).setListener { viewId, view, content ->
            ChooseDialogV1.instance(DataProvider.companyQuality)
                .setFlatMap { it.label }
                .setClick { t, i ->
                    postReq.economicType = t.value
                    findViewById<InputViewClick>(R.id.input_tv_company_nature).content = t.label
                }.show(this)
        }
        // Submission is only triggered here; every check runs on each tap, so a failed tap changes
        // nothing on the server.
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            postApply()
        }
    }

    /**
     * This one request object is shared by initData, the picker callbacks and postApply, and it
     * lives as long as the activity.
     */
    var postReq = ReqApplySap()

    /**
     * Checks run top to bottom and return at the first blank field, so the user sees one toast at
     * a time in form order. Typed fields are copied into postReq right after their own check. So a
     * value pre-filled by initData and then edited by the user is replaced by the edit.
     */
    private fun postApply() {
        // Picker fields are checked by their shown text rather than by the postReq code behind
        // them.
        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_work).content)) {
            showToast("请选择行业")
            return
        }
        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_create_date).content)) {
            showToast("请选择成立日期")
            return
        }
        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_person_size).content)) {
            showToast("请输入员工数")
            return
        }
        // Saved before the later checks run, so a failed submit can still leave earlier values in
        // postReq; the next tap writes them again.
        postReq.enterpriseStaffCount =
            findViewById<InputViewEdit>(R.id.input_tv_person_size).content
        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_company_scale).content)) {
            showToast("请选择企业规模")
            return
        }
        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_business_scope).content)) {
            showToast("请输入经营范围")
            return
        }
        postReq.enterpriseBusinessScope =
            findViewById<InputViewEdit>(R.id.input_tv_business_scope).content

        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_legal_representative).content)) {
            showToast("请输入法定代表人")
            return
        }
        postReq.legalDeputy =
            findViewById<InputViewEdit>(R.id.input_tv_legal_representative).content

        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_id_type).content)) {
            showToast("请选择法定代表人证件类型")
            return
        }
        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_id_number).content)) {
            showToast("请输入法定代表人证件")
            return
        }
        postReq.legalDeputyCertificateNo =
            findViewById<InputViewEdit>(R.id.input_tv_id_number).content

        if (TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_contact_info).content)) {
            showToast("请输入联系方式")
            return
        }
        postReq.legalDeputyMobile =
            findViewById<InputViewEdit>(R.id.input_tv_contact_info).content

        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_is_actual_controller).content)) {
            showToast("请选择法定代表人是否实际控制人")
            return
        }
        if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_company_nature).content)) {
            showToast("请选择企业性质")
            return
        }
        // If no user is logged in, userName and userId are left as they were in postReq.
        CommServer.getUserServer().login?.apply {
            postReq.userName = userName
            postReq.userId = userId
        }
        // The result callback treats t.success() as the only success signal and shows t.msg
        // otherwise.
        getViewModel(FreightWithDrawModel::class.java)
            .execute(
                false,
                postReq
            ) { t ->
                if (t.success()) {
                    showDialogToast("申请提交成功")
                    // Starts the next screen before finish(), so the user moves on to it instead
                    // of going back to an earlier screen.
                    FreightBOCFaceImageActivity.start(this)
                    // Posts an event so other screens listening for RxIntroduceListRefresh can
                    // reload their lists.
                    postEvent(RxIntroduceListRefresh())
                    finish()
                } else {
                    showDialogToast(t.msg)
                }
            }
    }

    /**
     * Loads the stored company record with ReqToLoanOpenApply("3"). Every nullable value falls
     * back to an empty string.
     */
    override fun initData() {
        getViewModel(FreightWithDrawModel::class.java)
            .execute(
                true,
                ReqToLoanOpenApply("3")
            ) { t ->
                if (t.success()) {
                    findViewById<InputViewClick>(R.id.input_tv_code).content = t.data?.unifiedSocialCreditCode?:""
                    findViewById<InputViewClick>(R.id.input_tv_address).content = t.data?.enterpriseRegisteredAddress?:""
                    findViewById<InputViewEdit>(R.id.input_tv_business_scope).content =  t.data?.businessScope?:""
                    // A field stays editable only when the server sent nothing for it. For
                    // example, an empty businessScope leaves the field enabled for typing, while a
                    // filled one locks it.
                    findViewById<InputViewEdit>(R.id.input_tv_business_scope).editText.isEnabled = TextUtils.isEmpty(t.data?.businessScope)
                    findViewById<InputViewEdit>(R.id.input_tv_legal_representative).content =  t.data?.legalDeputy?:""
                    findViewById<InputViewEdit>(R.id.input_tv_legal_representative).editText.isEnabled = TextUtils.isEmpty(t.data?.legalDeputy)
                    findViewById<InputViewEdit>(R.id.input_tv_contact_info).content = t.data?.legalDeputyMobile?:""
                    findViewById<InputViewEdit>(R.id.input_tv_contact_info).editText.isEnabled = TextUtils.isEmpty(t.data?.legalDeputyMobile)
                    findViewById<InputViewEdit>(R.id.input_tv_id_number).content = t.data?.legalIdCardNo?:""
                    findViewById<InputViewEdit>(R.id.input_tv_id_number).editText.isEnabled = TextUtils.isEmpty(t.data?.legalIdCardNo)
                    // The check-in and first-trade dates are only shown and copied into postReq;
                    // postApply never checks them.
                    findViewById<InputViewClick>(R.id.input_tv_check_in_date).content =
                        t.data?.enterpriseEntryDate?:""
                    findViewById<InputViewClick>(R.id.input_tv_transaction_date).content =
                        t.data?.fristOrderDate?:""
                    findViewById<InputViewClick>(R.id.input_tv_company_nature).content =  t.data?.economicType?:""
                    findViewById<InputViewClick>(R.id.input_tv_company_nature).tvContent .isEnabled = TextUtils.isEmpty(t.data?.economicType)

                    // Uses the same "3" that was passed to the load request above.
                    postReq.capitalType = "3"

                    // These fields are set only here. If the load fails, they are never filled by
                    // this class and the submit still goes ahead.
                    postReq.customerId = t.data?.customerId?:""
                    postReq.unifiedSocialCreditCode = t.data?.unifiedSocialCreditCode?:""
                    postReq.enterpriseRegisteredAddress = t.data?.enterpriseRegisteredAddress?:""
                    // The legal representative, mobile, ID number and business scope set here are
                    // written again by postApply from the edit fields.
                    postReq.legalDeputy =  t.data?.legalDeputy?:""
                    postReq.legalDeputyMobile = t.data?.legalDeputyMobile?:""
                    postReq.legalDeputyCertificateNo = t.data?.legalIdCardNo?:""
                    postReq.enterpriseEntryDate = t.data?.enterpriseEntryDate?:""
                    postReq.fristTradeDate= t.data?.fristOrderDate?:""
                    postReq.enterpriseBusinessScope = t.data?.businessScope?:""
                    postReq.economicType = t.data?.economicType?:""
                    postReq.customerName = t.data?.customerName?:""

                } else {
                    // On failure the form is left empty and editable, and postReq keeps only what
                    // the user enters.
                    showDialogToast(t.msg)
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.freight_boc_access_activty
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // Does nothing when context is null. The intent carries no extras, so initData fetches
            // everything itself.
            context?.apply {
                val intent = Intent(this, FreightBOCAccessActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
