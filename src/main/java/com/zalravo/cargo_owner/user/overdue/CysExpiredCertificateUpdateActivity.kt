/*
 * Lets the user re-upload an expired certificate, or supply a missing one, and submit it for
 * review. The launching screen passes a RspQueryUserExpireLicenseB as JSON, and initData asks the
 * view model for that license's details. onQueryUserExpireLicenseDetailSuccess stores licenseType
 * and isEntrustRegister, then sets up one or two upload views according to the type and review
 * state. Each picked image comes back through onActivityResult, is uploaded through upLoadPic, and
 * its URL returns in upLoadPicSuccess. Submit checks the required URLs, may first run an OCR
 * comparison, then commitB sends them; onUploadExpireDateSuccess posts an RxBus event and closes
 * the screen.
 */
package com.zalravo.cargo_owner.user.overdue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.user.certification.req.PicUrlBean
import com.zalravo.cargo_owner.user.certification.req.ReqOcrAndCompareData
import com.zalravo.cargo_owner.user.overdue.model.CysExpiredCertificateManagementModel
import com.zalravo.cargo_owner.user.overdue.req.LicenseTypeEnum
import com.zalravo.cargo_owner.user.overdue.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseB
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseDetail
import com.zalravo.cargo_owner.user.overdue.req.RxBusUpdatePicSuccess
import com.zalravo.cargo_owner.user.overdue.widget.ComCertificationUploadImgView
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil
import kotlinx.android.synthetic.main.cys_expired_certufucate_update_activity.*

class CysExpiredCertificateUpdateActivity : BaseActivity<CysExpiredCertificateManagementModel>() {

    // Each upload view has two pick codes and two delete codes: V1/V2 and DELETE_V1/V2 for
    // comCertificationUploadImgView1, and V3/V4 and DELETE_V3/V4 for
    // comCertificationUploadImgView2. They are handed to the views in the detail callback and come
    // back in onActivityResult, so every value must stay distinct.
    companion object {
        /**
         * Intent extra key. Its value is a JSON string made by JsonUtil, not a Parcelable, and it
         * is parsed back by the lazy rspQueryUserExpireLicenseB.
         */
        private const val RSP_QUERY_USER_EXPIRE_LICENSE_B = "rspQueryUserExpireLicenseB"
        private const val REQUEST_CODE_DELETE_V3 = 134
        private const val REQUEST_CODE_V4 = 149
        private const val REQUEST_CODE_V3 = 150
        private const val REQUEST_CODE_DELETE_V1 = 137
        private const val REQUEST_CODE_V1 = 153
        private const val REQUEST_CODE_DELETE_V4 = 148
        private const val REQUEST_CODE_V2 = 152
        private const val REQUEST_CODE_DELETE_V2 = 151

        // 跳转页面
        @JvmStatic
        fun jumpPage(context: Context?,rspQueryUserExpireLicenseB: RspQueryUserExpireLicenseB?=null) {
            val intent = Intent(context, CysExpiredCertificateUpdateActivity::class.java)
            // The bean travels as JSON text, so the receiving side must parse it with the same
            // class, RspQueryUserExpireLicenseB.
            intent.putExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B, JsonUtil.toJson(rspQueryUserExpireLicenseB))
            context?.startActivity(intent)
        }
    }
    override fun getLayout(): Int {
        return R.layout.cys_expired_certufucate_update_activity
    }

    //注册上传资质类型
    private var licenseType: String? = null

    // Parsed once, on first access. It is null when the extra is missing, and every use reads it
    // with a safe call, so the query and the title simply fall back.
    private val rspQueryUserExpireLicenseB by lazy {
        intent.getStringExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B)?.run {
            JsonUtil.toJsonObject(this, RspQueryUserExpireLicenseB::class.java)
        }
    }
    // Copied from the detail response. Only the value "0" has an effect: for a business license,
    // the legal-person ID card view is then shown, required on submit and checked by the OCR
    // comparison.
    private var isEntrustRegister: String? = null

    override fun bindView(p0: Bundle?) {
        // An expireFlag of "2" means a missing certificate: that title is used and the reminder
        // banner is hidden. Any other value, including null when no bean was passed, gives the
        // expired-upload title and shows the banner.
        if (rspQueryUserExpireLicenseB?.expireFlag == "2") {
            appToolbar.setTitle("证件缺失补充")
            val clRemind: View = findViewById(R.id.clRemind)
            ViewUtil.setVisible(clRemind, false)
        }else{
            appToolbar.setTitle("证件过期上传")
            val clRemind: View = findViewById(R.id.clRemind)
            ViewUtil.setVisible(clRemind, true)
        }
        // Clicks are routed through onSingleClick via bindClickEvent.
        bindClickEvent(tvSubmit)
        bindClickEvent(ivClose)
    }

    override fun initData() {
        // The vehicleId and licenseType from the launch bean select the record. The reply arrives
        // in onQueryUserExpireLicenseDetailSuccess, and nothing on the form is configured until
        // then.
        viewModel?.queryUserExpireLicenseDetail(
            ReqQueryUserExpireLicenseDetail(
                rspQueryUserExpireLicenseB?.vehicleId,
                rspQueryUserExpireLicenseB?.licenseType
            )
        )
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or delete screen changes nothing. Pick codes then record which slot
        // is being filled and start an upload; delete codes put the stencil back on a slot.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //营业执照或法人身份证
                REQUEST_CODE_V3 -> {
                    // The urlType set here ("1" for the first slot) is read again in
                    // upLoadPicSuccess to decide where the returned URL goes. The slot is
                    // therefore the one last marked on this view when the upload answers.
                    comCertificationUploadImgView2.onActivityResult_2(
                        requestCode,
                        resultCode,
                        data
                    ).setUrlType("1")
                    //调用图片上传接口获取图片地址
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView2.getEImg().path.orEmpty(),
                        comCertificationUploadImgView2.getViewType()
                    )
                }
                REQUEST_CODE_V4 -> {
                    // The second slot of view 2 (the ID back side) is marked "2", so
                    // upLoadPicSuccess stores the answer through setUrl2.
                    comCertificationUploadImgView2.onActivityResult2(
                        requestCode,
                        resultCode,
                        data
                    ).setUrlType("2")
                    //调用图片上传接口获取图片地址
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView2.getEImg2().path.orEmpty(),
                        comCertificationUploadImgView2.getViewType()
                    )
                }
                // View 1 first slot: the ID front for ID card types, or the business license
                // itself for BUSINESS_LICENSE.
                REQUEST_CODE_V1 -> {
                    comCertificationUploadImgView1.onActivityResult_2(requestCode, resultCode, data).setUrlType("1")

                    //调用图片上传接口获取图片地址
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView1.getEImg().path.orEmpty(),
                        comCertificationUploadImgView1.getViewType()
                    )
                }
                REQUEST_CODE_V2 -> {
                    comCertificationUploadImgView1.onActivityResult2(requestCode, resultCode, data).setUrlType("2")

                    //调用图片上传接口获取图片地址
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView1.getEImg2().path.orEmpty(),
                        comCertificationUploadImgView1.getViewType()
                    )
                }

                // Resets the ID front slot of view 2 to the front stencil. View 2 is only
                // configured for business licenses, so this stencil is fixed.
                REQUEST_CODE_DELETE_V3 -> {
                    comCertificationUploadImgView2.setStencilImg(true).setViewBg2()
                        .setStencilImg(R.drawable.enterprise_business_license_modelpic_new_1)

                }
                REQUEST_CODE_DELETE_V4 -> {
                    comCertificationUploadImgView2.setStencilImg2(true).setViewBg2()
                        .setStencilImg2(R.drawable.enterprise_business_license_modelpic_new_2)
                }
                // The stencil for view 1 depends on licenseType: ID card types get the front
                // stencil (_new_1), and a business license gets _new. For any other type, no
                // stencil image is set after setStencilImg(true).
                REQUEST_CODE_DELETE_V1 -> {
                    comCertificationUploadImgView1.setStencilImg(true).setViewBg2()
                    if ((LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code== licenseType)||(LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code== licenseType)){
                        comCertificationUploadImgView1.setStencilImg(R.drawable.enterprise_business_license_modelpic_new_1)
                    }else if (LicenseTypeEnum.BUSINESS_LICENSE.code== licenseType){
                        comCertificationUploadImgView1.setStencilImg(R.drawable.enterprise_business_license_modelpic_new)
                    }

                }
                // Only ID card types use the second slot of view 1; a business license hides it
                // with setVisible2(false), so no other stencil is needed.
                REQUEST_CODE_DELETE_V2 -> {
                    comCertificationUploadImgView1.setStencilImg2(true).setViewBg2()
                    if ((LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code== licenseType)||(LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code== licenseType)){
                        comCertificationUploadImgView1.setStencilImg2(R.drawable.enterprise_business_license_modelpic_new_2)
                    }
                }
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSubmit -> {
                // ID card types need both sides, and the front is checked first. For example, with
                // the front uploaded and the back missing, the back prompt is shown and nothing is
                // sent. When both are present, the list order is front, then back.
                if ((LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code== licenseType)||(LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code== licenseType)){
                    val idCardUrl = comCertificationUploadImgView1.getUrl()
                    if (idCardUrl.isEmpty()) {
                        showDialogToast("请上传身份证正面！")
                        return
                    }
                    val idCardUrl2 = comCertificationUploadImgView1.getUrl2()
                    if (idCardUrl2.isEmpty()) {
                        showDialogToast("请上传身份证反面！")
                        return
                    }
                    val picUrlList: MutableList<String> = ArrayList()
                    picUrlList.add(idCardUrl)
                    picUrlList.add(idCardUrl2)
                    commitB(picUrlList)
                }else if (LicenseTypeEnum.BUSINESS_LICENSE.code== licenseType){
                    val picUrlList: MutableList<String> = ArrayList()
                    val licenseImg = comCertificationUploadImgView1.getUrl()
                    if (licenseImg.isEmpty()) {
                        showDialogToast("请上传营业执照！")
                        return
                    }
                    picUrlList.add(licenseImg)
                    // Only the license URL and the ID front URL go to the comparison; the ID back
                    // is sent only as part of the commit list.
                    val requestParams =
                        ReqOcrAndCompareData()
                    requestParams.businessLicenseUrl = licenseImg

                    // With isEntrustRegister "0", the list becomes [license, front, back]. With
                    // any other value, it is just [license] and is committed at once.
                    if (TextUtils.equals("0", isEntrustRegister)) {
                        val frontImg = comCertificationUploadImgView2.getUrl()
                        if (frontImg.isEmpty()) {
                            showDialogToast("请上传身份证正面！")
                            return
                        }
                        val sideImg = comCertificationUploadImgView2.getUrl2()
                        if (sideImg.isEmpty()) {
                            showDialogToast("请上传身份证反面！")
                            return
                        }
                        requestParams.idCardFrontLicenseUrl = frontImg
                        picUrlList.add(frontImg)
                        picUrlList.add(sideImg)

                        // Success commits directly. On failure, a resultCode equal to the
                        // NON_LEGAL_PERSON_ID_CARD_OCR code opens a choice dialog. Any other
                        // failure only shows result.msg and sends nothing.
                        getViewModel(BaseViewModel::class.java).execute(requestParams) { result: BaseRsp<ResultData> ->
                            if (!result.success()) {
                                val resultData = result.data
                                if (resultData?.resultCode == LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD_OCR.code) {
                                    val dialogBuilder = DialogBuilder()
                                    dialogBuilder.setTitle("温馨提示")
                                    dialogBuilder.setMessage(result.data?.resultMsg)
                                    dialogBuilder.setOKText("好的重新上传")
                                    // Re-upload resets all three slots on both views to their
                                    // stencils so the user can pick new images.
                                    dialogBuilder.setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                                        dialog.dismiss()
                                        comCertificationUploadImgView1.setStencilImg(true).setViewBg2()
                                            .setStencilImg(R.drawable.enterprise_business_license_modelpic_new)
                                        comCertificationUploadImgView2.setStencilImg(true).setViewBg2()
                                            .setStencilImg(R.drawable.enterprise_business_license_modelpic_new_1)
                                        comCertificationUploadImgView2.setStencilImg2(true).setViewBg2()
                                            .setStencilImg2(R.drawable.enterprise_business_license_modelpic_new_2)
                                    }
                                    dialogBuilder.setCancelText("证件无误，仍要提交")
                                    // Submit-anyway commits the picUrlList captured when submit
                                    // was tapped, not whatever the views hold now.
                                    dialogBuilder.setCancelListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                                        dialog.dismiss()
                                        commitB(picUrlList)
                                    }
                                    showDialog(dialogBuilder)
                                } else {
                                    showDialogToast(result.msg)
                                }
                            } else {
                                commitB(picUrlList)
                            }
                        }
                    }else{
                        commitB(picUrlList)
                    }
                }
            }
            // Hides the reminder banner for the rest of this screen's life; only bindView shows it
            // again.
            R.id.ivClose -> { ViewUtil.setVisible(clRemind, false)
            }
        }
    }

    // Every URL is joined into one string and sent as a single PicUrlBean under the current
    // licenseType. On success, the view model calls onUploadExpireDateSuccess.
    private fun commitB(picUrlList: MutableList<String>) {
        val picUrl = CollectionUtil.toCommaString(picUrlList)
        viewModel?.uploadExpireDateLicense(
            mutableListOf(PicUrlBean(licenseType, picUrl))
        )
    }

    /**
     * 获取上传图片结果返回
     */
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // viewType is the id string that the detail callback gave each view. An answer whose
        // viewType matches neither view is dropped.
        if (viewType == comCertificationUploadImgView1.getViewType()) {
            // urlType "1" stores the URL in the first slot; any other value stores it in the
            // second slot.
            if ("1" == comCertificationUploadImgView1.getUrlType()) {
                comCertificationUploadImgView1.setUrl(picUrl)
            } else {
                comCertificationUploadImgView1.setUrl2(picUrl)
            }
        } else if (viewType == comCertificationUploadImgView2.getViewType()) {
            if ("1" == comCertificationUploadImgView2.getUrlType()) {
                comCertificationUploadImgView2.setUrl(picUrl)
            } else {
                comCertificationUploadImgView2.setUrl2(picUrl)
            }
        }
    }

    /**
     * 资质详情
     */
    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail?) {
        // With null data, nothing is set up: licenseType stays null and submit does nothing.
        if (data != null) {
            licenseType=data.licenseType
            isEntrustRegister=data.isEntrustRegister
            // A missing certificate with no licenseState is treated as state "0", so the form is
            // editable and submit is shown.
            if (TextUtils.equals("2",rspQueryUserExpireLicenseB?.expireFlag) && data.licenseState.isNullOrEmpty()) {
                data.licenseState = "0"
            }
            // ID card types use a single view with front and back slots, and view 2 is hidden.
            // Deleting is switched off here; the licenseState switch below decides the final
            // setting.
            if (LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code == licenseType||(LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code== licenseType)) {
                comCertificationUploadImgView1.setCanDelete(false)
                    .setViewType(comCertificationUploadImgView1.id.toString())
                    .setImgRequestCode(REQUEST_CODE_V1)
                    .setImgRequestCode2(REQUEST_CODE_V2)
                    .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
                    .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V2).setStencilImg(R.drawable.enterprise_business_license_modelpic_new_1)
                    .setStencilImg2(R.drawable.enterprise_business_license_modelpic_new_2)
                    .setStencilImg2Visible(true)
                    .setDescV2("身份证人像面")
                    .setVisible2(true)
                    .setDescV3("身份证国徽面")
                    .setVisible3(true)
                comCertificationUploadImgView1.setTvTitle1(rspQueryUserExpireLicenseB?.licenseName?:"")

                ViewUtil.setVisible(comCertificationUploadImgView2, false)
            } else if (licenseType == LicenseTypeEnum.BUSINESS_LICENSE.code) {
                comCertificationUploadImgView1.setCanDelete(false)
                    .setViewType(comCertificationUploadImgView1.id.toString())
                    .setImgRequestCode(REQUEST_CODE_V1)
                    .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
                    .setStencilImg(R.drawable.enterprise_business_license_modelpic_new)
                    .setStencilImg2Visible(false)
                    .setVisible2(false)
                    .setVisible3(false)
                comCertificationUploadImgView1.setTvTitle1(rspQueryUserExpireLicenseB?.licenseName?:"")
                comCertificationUploadImgView2.setCanDelete(true)
                    .setViewType(comCertificationUploadImgView2.id.toString())
                    .setImgRequestCode(REQUEST_CODE_V3)
                    .setImgRequestCode2(REQUEST_CODE_V4)
                    .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3)
                    .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V4)
                    .setStencilImg(R.drawable.enterprise_business_license_modelpic_new_1)
                    .setStencilImg2(R.drawable.enterprise_business_license_modelpic_new_2)
                    .setStencilImg2Visible(true)
                    .setTvTitle1("法人身份证")
                    .setTvTitle2("")
                    .setDescV2("身份证人像面")
                    .setVisible2(true)
                    .setDescV3("身份证国徽面")
                    .setVisible3(true)
                    .setDescV1("若您的法人信息存在变动请更新最新的法人身份证")

                ViewUtil.setVisible(
                    comCertificationUploadImgView2, TextUtils.equals("0",data.isEntrustRegister)
                )

            }


            // State "0": editable, prefilled, submit shown. State "1": read-only, prefilled,
            // submit hidden. State "3": editable, with the reject reason shown. Any other state is
            // handled like "1".
            when (data.licenseState) {
                "0" -> {
                    ViewUtil.setVisible(tvSubmit, true)
                    when (data.licenseType) {
                        LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code , LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code->{
                            comCertificationUploadImgView1.setCanDelete(true)
                            // Prefilled URLs also count for submit validation, so an untouched
                            // form in state "0" can be resubmitted as it is.
                            if (isNotNullOrNotEmpty(data.licenseUrl)) {
                                comCertificationUploadImgView1.setImgRes(EImage(imageId = data.licenseUrl.orEmpty())).setImgResList().setUrl(data.licenseUrl?:"")
                            }
                            if (isNotNullOrNotEmpty(data.licenseUrl1)) {
                                comCertificationUploadImgView1.setImgRes2(EImage(imageId = data.licenseUrl1.orEmpty())).setImgResList2().setUrl2(data.licenseUrl1?:"")
                            }
                        }
                        LicenseTypeEnum.BUSINESS_LICENSE.code -> {
                            comCertificationUploadImgView1.setCanDelete(true)
                            if (isNotNullOrNotEmpty(data.licenseUrl)) {
                                comCertificationUploadImgView1.setImgRes(EImage(imageId = data.licenseUrl.orEmpty())).setImgResList().setUrl(data.licenseUrl?:"")
                            }
                            if (TextUtils.equals("0",data.isEntrustRegister)){
                                comCertificationUploadImgView2.setCanDelete(true)
                                if (isNotNullOrNotEmpty(data.licenseUrl1)) {
                                    // The field names shift for view 2: licenseUrl1 fills its
                                    // front slot and licenseUrl2 its back slot. For ID card types,
                                    // licenseUrl and licenseUrl1 fill the front and back of view
                                    // 1.
                                    comCertificationUploadImgView2.setImgRes(EImage(imageId = data.licenseUrl1.orEmpty())).setImgResList().setUrl(data.licenseUrl1?:"")
                                }
                                if (isNotNullOrNotEmpty(data.licenseUrl2)) {
                                    comCertificationUploadImgView2.setImgRes2(EImage(imageId = data.licenseUrl2.orEmpty())).setImgResList2().setUrl2(data.licenseUrl2?:"")
                                }
                            }

                        }

                        else -> {}
                    }

                }
                "1" -> {
                    // Submit is hidden and delete is switched off, so the stored images can only
                    // be viewed.
                    ViewUtil.setVisible(tvSubmit, false)
                    when (data.licenseType) {
                        LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code , LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code->{
                            comCertificationUploadImgView1.setCanDelete(false)
                            if (isNotNullOrNotEmpty(data.licenseUrl)) {
                                comCertificationUploadImgView1.setImgRes(EImage(imageId = data.licenseUrl.orEmpty())).setImgResList().setUrl(data.licenseUrl?:"")
                            }
                            if (isNotNullOrNotEmpty(data.licenseUrl1)) {
                                comCertificationUploadImgView1.setImgRes2(EImage(imageId = data.licenseUrl1.orEmpty())).setImgResList2().setUrl2(data.licenseUrl1?:"")
                            }
                        }

                        LicenseTypeEnum.BUSINESS_LICENSE.code -> {
                            comCertificationUploadImgView1.setCanDelete(false)
                            if (isNotNullOrNotEmpty(data.licenseUrl)) {
                                comCertificationUploadImgView1.setImgRes(EImage(imageId = data.licenseUrl.orEmpty())).setImgResList().setUrl(data.licenseUrl?:"")
                            }
                            if (TextUtils.equals("0",data.isEntrustRegister)){
                                comCertificationUploadImgView2.setCanDelete(false)
                                if (isNotNullOrNotEmpty(data.licenseUrl1)) {
                                    comCertificationUploadImgView2.setImgRes(EImage(imageId = data.licenseUrl1.orEmpty())).setImgResList().setUrl(data.licenseUrl1?:"")
                                }
                                if (isNotNullOrNotEmpty(data.licenseUrl2)) {
                                    comCertificationUploadImgView2.setImgRes2(EImage(imageId = data.licenseUrl2.orEmpty())).setImgResList2().setUrl2(data.licenseUrl2?:"")
                                }
                            }
                        }
                        else -> {}
                    }
                }
                "3" -> {
                    // No stored URLs are loaded in this state, so getUrl() stays empty and submit
                    // asks for fresh uploads of every required image.
                    ViewUtil.setVisible(tvSubmit, true)
                    when (data.licenseType) {
                        LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code , LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code->{
                            comCertificationUploadImgView1.setCanDelete(true)
                                    .setViewBg()
                            // The reject reason is shown, and orEmpty shows nothing when the
                            // reason is null.
                            ViewUtil.setVisible(tvRejectReason, true)
                            tvRejectReason.text = data.licenseReason.orEmpty()
                        }
                        LicenseTypeEnum.BUSINESS_LICENSE.code -> {
                            ViewUtil.setVisible(tvRejectReason, true)
                            tvRejectReason.text = data.licenseReason.orEmpty()
                            comCertificationUploadImgView1.setCanDelete(true)
                                .setViewBg()
                            if (TextUtils.equals("0",data.isEntrustRegister)){
                                comCertificationUploadImgView2.setCanDelete(true)
                                    .setViewBg()
                            }
                        }
                        else -> {}
                    }
                }
                else -> {
                    // Any unlisted state, including null, is read-only with submit hidden, and the
                    // stored images are loaded as in state "1".
                    ViewUtil.setVisible(tvSubmit, false)
                    when (data.licenseType) {
                        LicenseTypeEnum.LEGAL_PERSON_ID_CARD.code , LicenseTypeEnum.NON_LEGAL_PERSON_ID_CARD.code->{
                            comCertificationUploadImgView1.setCanDelete(false)
                            if (isNotNullOrNotEmpty(data.licenseUrl)) {
                                comCertificationUploadImgView1.setImgRes(EImage(imageId = data.licenseUrl.orEmpty())).setImgResList().setUrl(data.licenseUrl?:"")
                            }
                            if (isNotNullOrNotEmpty(data.licenseUrl1)) {
                                comCertificationUploadImgView1.setImgRes2(EImage(imageId = data.licenseUrl1.orEmpty())).setImgResList2().setUrl2(data.licenseUrl1?:"")
                            }
                        }
                        LicenseTypeEnum.BUSINESS_LICENSE.code -> {
                            comCertificationUploadImgView1.setCanDelete(false)
                            if (isNotNullOrNotEmpty(data.licenseUrl)) {
                                comCertificationUploadImgView1.setImgRes(EImage(imageId = data.licenseUrl.orEmpty())).setImgResList().setUrl(data.licenseUrl?:"")
                            }
                            if (TextUtils.equals("0",data.isEntrustRegister)){
                                comCertificationUploadImgView2.setCanDelete(false)
                                if (isNotNullOrNotEmpty(data.licenseUrl1)) {
                                    comCertificationUploadImgView2.setImgRes(EImage(imageId = data.licenseUrl1.orEmpty())).setImgResList().setUrl(data.licenseUrl1?:"")
                                }
                                if (isNotNullOrNotEmpty(data.licenseUrl2)) {
                                    comCertificationUploadImgView2.setImgRes2(EImage(imageId = data.licenseUrl2.orEmpty())).setImgResList2().setUrl2(data.licenseUrl2?:"")
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 证件提交成功
     */
    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        // Posts RxBusUpdatePicSuccess(true) to RxBus subscribers of that event type, then closes
        // this screen.
        RxBusEventManager.postEvent(RxBusUpdatePicSuccess(true))
        finish()
    }

}
