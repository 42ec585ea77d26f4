/*
 * Shows and re-uploads an expired authorization letter image, for either the legal-person or the
 * non-legal-person variant chosen by the license type passed in. The caller hands over a
 * RspQueryUserExpireLicenseB as a JSON extra; initData sends a detail query, and its result sets
 * licenseType and the editable state. Picking an image goes through onActivityResult, which
 * uploads it through the view model; upLoadPicSuccess then stores the returned URL on the upload
 * view. On submit, that URL and the licenseType from the detail query are sent, and success posts
 * an RxBus event and closes the screen.
 */
package com.zalravo.cargo_owner.user.overdue

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.user.certification.req.PicUrlBean
import com.zalravo.cargo_owner.user.overdue.model.CysExpiredCertificateManagementModel
import com.zalravo.cargo_owner.user.overdue.req.LicenseTypeEnum
import com.zalravo.cargo_owner.user.overdue.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseB
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseDetail
import com.zalravo.cargo_owner.user.overdue.req.RxBusUpdatePicSuccess
import com.zalravo.cargo_owner.user.overdue.widget.ComCertificationUploadImgView
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.DownloadUtils
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.AppToolber

/**
 * 过期证件管理-证件上传-法人授权委托书
 */
class HZLegalAuthFileActivity : BaseActivity<CysExpiredCertificateManagementModel>() {
    /**
     * The two request codes let onActivityResult tell a picked image apart from a deleted one
     * coming back from the upload view.
     */
    companion object {

        private const val REQUEST_CODE_V1 = 153
        private const val REQUEST_CODE_DELETE_V1 = 137
        private const val TEMPLATE_NON_LEGAL_ATTORNEY =
            "https://img.freight.example/nonLegalPersonRegPoaTemplate.docx"
        private const val TEMPLATE_LEGAL_ATTORNEY = "https://img.freight.example/legalPersonRegPoaTemplate.docx"
        private const val RSP_QUERY_USER_EXPIRE_LICENSE_B = "rspQueryUserExpireLicenseB"

        @JvmStatic
        fun jumpPage(context: Context?, b: RspQueryUserExpireLicenseB? = null) {
            context?.startActivity(Intent(context, HZLegalAuthFileActivity::class.java).apply {
                putExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B, JsonUtil.toJson(b))
            })
        }
    }

    private var licenseType: String? = null
    /**
     * This is null when the extra is missing, so every later read of its fields uses safe calls
     * and gets null.
     */
    private val rspQueryUserExpireLicenseB by lazy {
        intent.getStringExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B)?.let {
            JsonUtil.toJsonObject(it, RspQueryUserExpireLicenseB::class.java)
        }
    }

    override fun getLayout(): Int = R.layout.hz_legalauth_file_activity

    /**
     * The upload view's viewType is set to its own view id as a string, and upLoadPicSuccess
     * compares against that same value. Listener1 is used to start the template download.
     */
    override fun bindView(bundle: Bundle?) {
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
            .setCanDelete(true)
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView).id.toString())
            .setImgRequestCode(REQUEST_CODE_V1)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
            .setStencilImg(R.drawable.enterprise_business_license_modelpic_new_111)
            .setStencilImg2Visible(false)
            .setTvTitle1(authFileName())
            .setListener1(object : ComCertificationUploadImgView.Listener1() {
                override fun onClickView(view: View) {
                    downloadTemplate()
                }

            })
        bindClickEvent(findViewById(R.id.tvSubmit))
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
    }

    /**
     * The result arrives in onQueryUserExpireLicenseDetailSuccess through the LiveDataMatch
     * annotation, not as a return value.
     */
    override fun initData() {
        viewModel?.queryUserExpireLicenseDetail(
            ReqQueryUserExpireLicenseDetail(
                rspQueryUserExpireLicenseB?.vehicleId,
                rspQueryUserExpireLicenseB?.licenseType
            )
        )

    }

    /**
     * A null or different licenseType gives false, so the legal-person variant is the default.
     */
    private fun isNonLegalAuthFile(): Boolean =
        TextUtils.equals(LicenseTypeEnum.NON_LEGAL_AUTH_FILE.code, rspQueryUserExpireLicenseB?.licenseType)

    /**
     * A non-empty licenseName wins. If it is null or "" and the type matches the
     * NON_LEGAL_AUTH_FILE code, the non-legal-person title is used instead.
     */
    private fun authFileName(): String = rspQueryUserExpireLicenseB?.licenseName?.takeIf { it.isNotEmpty() }
        ?: if (isNonLegalAuthFile()) "非法人授权委托书" else "法人授权委托书"

    /** 下载模板 */
    private fun downloadTemplate() {
        // The saved file is named from this prefix plus a fixed suffix and ".docx".
        val filePrefix = if (isNonLegalAuthFile()) "非法人授权委托书" else "法人授权委托书"
        val url = if (isNonLegalAuthFile()) TEMPLATE_NON_LEGAL_ATTORNEY else TEMPLATE_LEGAL_ATTORNEY
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Permission is checked in two steps: the storage explanation dialog first, then the
        // runtime check for both storage permissions. The download starts only after both report
        // that permission is granted.
        CheckSelfPermissionDialog.storagePermissionDialog(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                PermissionUtil.checkPermissions(
                    this@HZLegalAuthFileActivity,
                    "请允许访问您的存储空间",
                    permissions,
                    object : PermissionCallBack() {
                        override fun onHasPermission() {
                            DownloadUtils.downloadFile(
                                this@HZLegalAuthFileActivity,
                                url,
                                "${filePrefix}范本.docx",
                                "docx"
                            )
                        }
                    })
            }
        })
    }


    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(rsp: RspQueryUserExpireLicenseDetail?) {
        // With a null response, the view keeps the setup from bindView and licenseType stays null.
        rsp ?: return
        // This value is what the submit step sends, so the server's type is used before the one
        // from the intent.
        licenseType = rsp.licenseType ?: rspQueryUserExpireLicenseB?.licenseType
        // When expireFlag is "2" and no state came back, the state is treated as "0", so the
        // screen opens editable with submit shown.
        if (TextUtils.equals(
                "2",
                rspQueryUserExpireLicenseB?.expireFlag
            )
        ) {
            if (rsp.licenseState.isNullOrEmpty()) {
                rsp.licenseState = "0"
            }
        }
        // "0" means editable with the image filled in. "3" shows the reason text and stays
        // editable, but does not fill in the old image. "1" and any other value hide submit and
        // turn off delete.
        when (rsp.licenseState) {
            "0" -> {
                findViewById<TextView>(R.id.tvSubmit).setVisible(true)
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                    .setCanDelete(true)
                prefill(rsp)
            }

            "3" -> {
                findViewById<TextView>(R.id.tvSubmit).setVisible(true)
                findViewById<TextView>(R.id.tvRejectReason).setVisible(true)
                // A null reason is shown as an empty string.
                findViewById<TextView>(R.id.tvRejectReason).text = rsp.licenseReason ?: ""
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                    .setCanDelete(true)
                    .setViewBg()
            }

            "1" -> {
                findViewById<TextView>(R.id.tvSubmit).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                    .setCanDelete(false)
                prefill(rsp)
            }

            else -> {
                findViewById<TextView>(R.id.tvSubmit).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                    .setCanDelete(false)
                prefill(rsp)
            }
        }
    }

    /** 回显图片 */
    private fun prefill(rsp: RspQueryUserExpireLicenseDetail) {
        // Both the image and the URL are set here. Because of that, submit can resend the existing
        // URL without a new upload.
        if (rsp.licenseUrl.isNotNullOrNotEmpty()) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                .setImgRes(EImage(imageId = rsp.licenseUrl ?: ""))
                .setImgResList()
                .setUrl(rsp.licenseUrl ?: "")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the view unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // After a delete, the view goes back to the stencil sample image.
            REQUEST_CODE_DELETE_V1 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                    .setStencilImg(true)
                    .setViewBg2()
                    .setStencilImg(R.drawable.enterprise_business_license_modelpic_new_111)
            }
            // The view first takes in the picked image. Its local path and viewType are then
            // uploaded, and the remote URL comes back later in upLoadPicSuccess.
            REQUEST_CODE_V1 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                    .onActivityResult_2(requestCode, resultCode, data)
                    .setUrlType("1")
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView).getEImg().path.orEmpty(),
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView).getViewType()
                )
            }
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        if (TextUtils.equals(
                viewType,
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView).getViewType()
            )
        ) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView).setUrl(
                picUrl
            )
        }
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Submission is blocked with a toast while no URL is stored, whether it came from prefill
        // or from a finished upload.
        if (v.id == com.zalravo.cargo_owner.deliver.R.id.tvSubmit) {
            val url = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView).getUrl()
            if (url.isEmpty()) {
                showDialogToast("请上传授权委托书！")
                return
            }
            // The request holds a single PicUrlBean that pairs licenseType with the current URL.
            viewModel?.uploadExpireDateLicense(
                mutableListOf(
                    PicUrlBean(
                        licenseType,
                        url,
                    )
                )
            )
        }
    }

    /**
     * The RxBusUpdatePicSuccess(true) event is posted before finish closes the activity.
     */
    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        //发送消息通知
        RxBusEventManager.postEvent(RxBusUpdatePicSuccess(true))
        finish()
    }
}
