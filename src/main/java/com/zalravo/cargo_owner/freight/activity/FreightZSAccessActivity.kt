/*
 * Collects a freight application form and submits it as a ReqApplySap request. initData asks the
 * view model for existing enterprise data with ReqToLoanOpenApply("5"). It fills the read-only
 * fields and seeds the shared postReq. bindView wires the date picker, the certificate-type
 * dialogs and the two front/back image uploads, and each of these writes straight into postReq.
 * postApply then checks the fields in order, copies the typed text into postReq and adds the
 * logged-in user. It submits the request and, on success, opens FreightZSFaceImageActivity, posts
 * a list-refresh event and finishes.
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
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.inputv2.InputViewImage
import io.reactivex.Observable
import java.io.File

/**
 * Every network call goes through getViewModel(FreightWithDrawModel::class.java).execute, with the
 * response handled in the trailing lambda.
 */
class FreightZSAccessActivity : BaseActivity<FreightWithDrawModel>(){

    /**
     * One request object for the whole screen. initData, the pickers, the upload callbacks and
     * postApply all mutate it, and it is never recreated, so values from earlier picks or failed
     * submits stay in place.
     */
    var postReq =ReqApplySap()
    override fun getLayout(): Int =R.layout.freight_zs_access_activty

    override fun bindView(bundle: Bundle?) {
        findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The callback receives the picked time, which DateUtil formats as a
                // year-month-day string joined by hyphens.
                TimePickerUtilV1.showComm4(this@FreightZSAccessActivity , "请选择" ,null , 7){
                    var time = DateUtil.getFormatTime(it ,"yyyy-MM-dd")
                    // The date picked for the operator-ID-expiry field goes into
                    // operatorCertificateEndDate and is shown in the field. The field's text is
                    // read again at submit time into the same property.
                    postReq.operatorCertificateEndDate = time
                    findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content = time
                }
            }
        })
        findViewById<InputViewClick>(R.id.input_tv_id_type).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The dialog lists DataProvider.certificates by label. A pick stores the entry's
                // value in postReq and shows its label, and postApply later checks only that label
                // text.
                ChooseDialogV1.instance(DataProvider.certificates)
                    .setFlatMap { it.label }
                    .setClick{ data, position ->
                        postReq.legalDeputyCertificate = data.value
                        findViewById<InputViewClick>(R.id.input_tv_id_type).content = data.label
                    }
                    .show(this@FreightZSAccessActivity)
            }
        })
        findViewById<InputViewClick>(R.id.input_tv_operator_id_type).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Same dialog as the legal representative's ID type, but the value goes to
                // operatorCertificateType.
                ChooseDialogV1.instance(DataProvider.certificates)
                    .setFlatMap { it.label }
                    .setClick{ data, position ->
                        postReq.operatorCertificateType = data.value
                        findViewById<InputViewClick>(R.id.input_tv_operator_id_type).content = data.label
                    }
                    .show(this@FreightZSAccessActivity)
            }

        })

        // Only the input type is set here; the 11-character rule is enforced in postApply.
        findViewById<InputViewEdit>(R.id.input_tv_operator_phone).setInputType(InputType.TYPE_CLASS_PHONE)

        //法定代表人正反面拍照
        findViewById<InputViewImage>(R.id.input_tv_id_front).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                // Only the first returned path is used. It is turned into a File and uploaded
                // inside the Observable handed to execute, so the upload runs wherever execute
                // subscribes and not in this callback.
                ImageSelectorNew.open(this@FreightZSAccessActivity ,1,true,true ,object : OnFileCallbackListener{
                    override fun onResult(result : MutableList<String>?) {
                        getViewModel(FreightWithDrawModel::class.java)
                            .execute(
                                true , Observable
                                    .just(1)
                                    .map {
                                        CommServer.getFileServer().update2(File(result?.get(0)))
                                    }) { rsp->
                              if(rsp.success()){
                                  // The empty-string fallback leaves the URL blank when the server
                                  // sends none, so postApply's front-image check still stops the
                                  // submit.
                                  postReq.legalDeputyCertificateFrontUrl = rsp?.data?.sigleUrl?: ""
                                  findViewById<InputViewImage>(R.id.input_tv_id_front).imgUrl = rsp?.data?.sigleUrl?: ""
                              }else{
                                  showDialogToast(rsp.msg)
                              }
                            }
                    }

                    // Cancelling keeps whatever URL an earlier upload stored.
                    override fun onCancel() {


                    }
                })
            }
        })

        findViewById<InputViewImage>(R.id.input_tv_id_back).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                // Mirrors the front-side upload but writes legalDeputyCertificateBackUrl and the
                // back image view.
                ImageSelectorNew.open(this@FreightZSAccessActivity ,1,true,true ,object : OnFileCallbackListener{
                    override fun onResult(result : MutableList<String>?) {
                        getViewModel(FreightWithDrawModel::class.java)
                            .execute(
                                true , Observable
                                    .just(1)
                                    .map {
                                        CommServer.getFileServer().update2(File(result?.get(0)))
                                    }) { rsp->
                                if(rsp.success()){
                                    postReq.legalDeputyCertificateBackUrl = rsp?.data?.sigleUrl?: ""
                                    findViewById<InputViewImage>(R.id.input_tv_id_back).imgUrl = rsp?.data?.sigleUrl?: ""
                                }else{
                                    showDialogToast(rsp.msg)
                                }
                            }
                    }

                    override fun onCancel() {


                    }
                })
            }
        })
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            postApply()
        }
    }

    /**
     * Checks run top to bottom and return at the first failure with a toast. Properties assigned
     * before a failing check stay set on postReq. Apart from the phone length, each check only
     * tests for empty text.
     */
    fun postApply(){
        if(TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_business_scope).content)){
            showToast("请输入通讯地址")
            return
        }
        postReq.contactAddress = findViewById<InputViewEdit>(R.id.input_tv_business_scope).content

        if(TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_legal_representative).content)){
            showToast("请输入法定代表人")
            return
        }
        postReq.legalDeputy = findViewById<InputViewEdit>(R.id.input_tv_legal_representative).content

        // Only the field text is checked here, because the dialog callback already put the
        // matching value into postReq.
        if(TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_id_type).content)){
            showToast("请选择法定代表人证件类型")
            return
        }
        if(TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_id_number).content)){
            showToast("请输入法定代表人证件")
            return
        }
        postReq.legalDeputyCertificateNo = findViewById<InputViewEdit>(R.id.input_tv_id_number).content

        // The image URLs are read from postReq, not from the views, because only a successful
        // upload callback sets them.
        if(TextUtils.isEmpty(postReq.legalDeputyCertificateFrontUrl)){
            showToast("请上传法定代表人身份证正面")
            return
        }
        if(TextUtils.isEmpty(postReq.legalDeputyCertificateBackUrl)){
            showToast("请上传法定代表人身份证反面")
            return
        }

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
        postReq.operatorCertificateNo = findViewById<InputViewEdit>(R.id.input_tv_operator_id_number).content
        if(TextUtils.isEmpty(findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content)){
            showToast("请选择操作员证件到期日期")
            return
        }
        // This overwrites the value stored by the date picker with the field text, which is the
        // same string.
        postReq.operatorCertificateEndDate = findViewById<InputViewClick>(R.id.input_tv_operator_id_expiry).content
        // The phone must be exactly 11 characters long: 10 or 12 is rejected. Nothing beyond the
        // phone input type limits which characters are typed.
        if(TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content)  || findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content.length != 11){
            showToast("请输入正确操作员手机号")
            return
        }
        postReq.operatorMobile = findViewById<InputViewEdit>(R.id.input_tv_operator_phone).content

        // When getLogin returns null, userName and userId keep whatever postReq already held.
        CommServer.getUserServer().getLogin()?.apply {
            postReq.userName = userName
            postReq.userId = userId
        }

        // On success, the next screen is started and the refresh event is posted before finish, so
        // the user moves on and listeners of RxIntroduceListRefresh reload. On failure the form
        // stays as it is for another try.
        getViewModel(FreightWithDrawModel::class.java).execute(false,postReq){
            if (it.success()){
                showDialogToast("申请提交成功")
                FreightZSFaceImageActivity.start(this@FreightZSAccessActivity)
                postEvent(RxIntroduceListRefresh())
                finish()
            }else{
                showDialogToast(it.msg)
            }

        }

    }

    override fun initData() {
        // The response pre-fills the registration fields and seeds postReq. If it fails, only the
        // message is shown, and the fields and postReq keep their defaults.
        getViewModel(FreightWithDrawModel::class.java).execute(true,ReqToLoanOpenApply("5")) { rsp ->
            if (rsp.success()) {
                findViewById<InputViewClick>(R.id.input_tv_code).content=  rsp.data?.unifiedSocialCreditCode?:""
                findViewById<InputViewClick>(R.id.input_tv_address).content=  rsp.data?.enterpriseRegisteredAddress?:""
                findViewById<InputViewEdit>(R.id.input_tv_legal_representative).content=  rsp.data?.legalDeputy?:""
                //法定代表人存在时不让编辑法定代表人 不存在时可编辑
                findViewById<InputViewEdit>(R.id.input_tv_legal_representative).editText.isEnabled =  TextUtils.isEmpty(rsp.data?.legalDeputy?:"")
                findViewById<InputViewEdit>(R.id.input_tv_id_number).content=  rsp.data?.legalIdCardNo?:""
                // Same rule as the legal representative name: the ID number can be edited only
                // when the server returned none.
                findViewById<InputViewEdit>(R.id.input_tv_id_number).editText.isEnabled =  TextUtils.isEmpty(rsp.data?.legalIdCardNo?:"")

                // The same "5" passed to ReqToLoanOpenApply is sent back as capitalType.
                postReq.capitalType = "5"
                postReq.customerId =  rsp.data?.customerId ?: ""
                postReq.unifiedSocialCreditCode =  rsp.data?.unifiedSocialCreditCode ?: ""
                postReq.enterpriseRegisteredAddress =  rsp.data?.enterpriseRegisteredAddress ?: ""
                // These two values are provisional, because postApply overwrites legalDeputy and
                // legalDeputyCertificateNo from the edit fields before submitting.
                postReq.legalDeputy =  rsp.data?.legalDeputy ?: ""
                postReq.legalDeputyMobile =  rsp.data?.legalDeputyMobile ?: ""
                postReq.legalDeputyCertificateNo =  rsp.data?.legalIdCardNo ?: ""
                postReq.enterpriseEntryDate =  rsp.data?.enterpriseEntryDate ?: ""
                // fristTradeDate takes its value from the response's fristOrderDate.
                postReq.fristTradeDate =  rsp.data?.fristOrderDate ?: ""
                postReq.enterpriseBusinessScope =  rsp.data?.businessScope ?: ""
                postReq.economicType =  rsp.data?.economicType ?: ""
                postReq.customerName =  rsp.data?.customerName ?: ""
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.let {
                val starter = Intent(context, FreightZSAccessActivity::class.java)
                it.startActivity(starter)
            }
        }
    }

}
