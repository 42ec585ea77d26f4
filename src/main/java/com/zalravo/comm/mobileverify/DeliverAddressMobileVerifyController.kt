/*
 * Drives the phone-authorization module on an address edit page, combining a server show switch,
 * per-number status queries and an authorization dialog. The host calls one init method, then
 * queryShowSwitch and onPhoneChanged; the view model answers through the on...Success and
 * on...Fail callbacks, which push a status code into verifyView. verifyEnabled gates every query,
 * lastQueryMobile suppresses repeat queries for the same number, and pendingInitialVerifyStatus
 * holds an edit-page status until the switch result arrives. goVerify builds the dialog, whose
 * actions go back to the view model, and the results are forwarded to the dialog.
 */
package com.zalravo.comm.mobileverify

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.dialog.DeliverAddressMobileVerifyDenyDialog
import com.zalravo.comm.dialog.DeliverAddressMobileVerifyDialog
import com.zalravo.comm.dialog.DeliverAddressMobileVerifyGuidePopup
import com.zalravo.comm.mobileverify.req.ReqCheckConsignorMobileVerifyCode
import com.zalravo.comm.mobileverify.req.ReqQueryConsignorMobileMiniProgramQrCode
import com.zalravo.comm.mobileverify.req.ReqQueryConsignorMobileVerifyStatus
import com.zalravo.comm.mobileverify.req.ReqSendConsignorMobileVerifyCode
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch
import com.zalravo.comm.mobileverify.req.resolveVerifyStatus
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.DeliverAddressMobileVerifyView
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * 发货/提货地址新建、编辑页的手机号授权状态控制。
 *
 * 统一处理显隐开关、状态查询、状态展示、跳转授权弹窗、重新授权与保存拦截。
 */
class DeliverAddressMobileVerifyController(
    private val activity: BaseActivity<*>,
    private val verifyView: DeliverAddressMobileVerifyView,
    private val consType: Int,
    private val eventTag: String = "",
) {

    companion object {
        /**
         * Only whether a value is stored under this key is checked, so the key doubles as its own
         * value.
         */
        private const val GUIDE_CACHE_KEY = "deliver_address_mobile_verify_guide_go_verify"
    }

    /**
     * Stays null until an init method runs; every call through it uses ?., so earlier requests do
     * nothing.
     */
    private var viewModel: BaseViewModel? = null

    /**
     * Becomes true only when onQueryShowSwitchSuccess sees a switch value of 1.
     */
    private var verifyEnabled = false

    private var currentMobile = ""

    /** 上一次请求过授权状态的手机号 */
    private var lastQueryMobile = ""

    /**
     * Holds a status from the edit-page detail that arrives before the switch is known; it is
     * dropped when the number changes.
     */
    private var pendingInitialVerifyStatus: Int? = null

    /**
     * Holds the dialog from the latest goVerify, so later code-check and QR results reach the
     * dialog that is open.
     */
    private var verifyDialog: DeliverAddressMobileVerifyDialog? = null

    /**
     * Set by either init method; the deny dialog's modify action uses it to focus the phone field.
     */
    private var requestPhoneFocus: (() -> Unit)? = null

    /**
     * The two init methods differ only in how the phone field is bound to verifyView; both point
     * the view's go-verify and refresh clicks at this controller.
     */
    fun initWithInputView(inputPhone: InputViewEdit, viewModel: BaseViewModel) {
        this.viewModel = viewModel
        verifyView.bindPhoneInput(inputPhone)
        this.requestPhoneFocus = { inputPhone.editText?.requestFocus() }
        verifyView.onGoVerifyClick = { goVerify() }
        verifyView.onRefreshClick = { refreshVerifyStatus() }
    }

    fun initWithEditText(tagParent: ViewGroup, editText: EditText, viewModel: BaseViewModel) {
        this.viewModel = viewModel
        verifyView.bindPhoneTagParent(tagParent)
        this.requestPhoneFocus = { editText.requestFocus() }
        verifyView.onGoVerifyClick = { goVerify() }
        verifyView.onRefreshClick = { refreshVerifyStatus() }
    }

    /** 查询是否显示手机号授权模块 */
    fun queryShowSwitch() {
        viewModel?.queryMobileShowSwitch(eventTag)
    }

    fun onQueryShowSwitchSuccess(data: RspQueryMobileShowSwitch?) {
        // Null data or any value other than 1 turns the module off.
        verifyEnabled = data?.despatchDeliverMobileShowSwitch == 1
        if (!verifyEnabled) {
            // Clearing lastQueryMobile means a later enable queries the same number again.
            lastQueryMobile = ""
            pendingInitialVerifyStatus = null
            verifyView.updateStatus(-1)
            return
        }
        // The number may have been entered before the switch response came back, so its status is
        // resolved here.
        if (isMobile11(currentMobile)) {
            applyPendingInitialVerifyStatusOrQuery()
        }
    }

    /**
     * 编辑页详情返回的授权状态。
     * 开关未开时先缓存，开关开启后直接展示该状态，不再调授权状态查询接口。
     */
    fun applyInitialVerifyStatusIfEnabled(status: Int?) {
        // A null status leaves any cached status untouched.
        status ?: return
        if (!verifyEnabled) {
            pendingInitialVerifyStatus = status
            return
        }
        if (!isMobile11(currentMobile)) {
            return
        }
        // Recording the number makes a later onPhoneChanged with the same number skip the query.
        lastQueryMobile = currentMobile
        verifyView.updateStatus(mapVerifyStatus(status.toString()))
    }

    private fun applyPendingInitialVerifyStatusOrQuery() {
        val initialStatus = pendingInitialVerifyStatus
        if (initialStatus != null) {
            pendingInitialVerifyStatus = null
            lastQueryMobile = currentMobile
            verifyView.updateStatus(mapVerifyStatus(initialStatus.toString()))
            return
        }
        // An unchanged number passes the dedupe only if lastQueryMobile differs, which the reset
        // at 81 or 131 ensures.
        onPhoneChanged(currentMobile)
    }

    /** 手机号输入变化后刷新控件状态；仅开关开启时才调授权状态查询接口 */
    fun onPhoneChanged(mobile: String) {
        val mobileChanged = mobile != currentMobile
        currentMobile = mobile
        if (mobileChanged) {
            // A status from the detail page belongs to the original number, so editing the number
            // discards it.
            pendingInitialVerifyStatus = null
        }
        if (!verifyEnabled) {
            verifyView.updateStatus(-1)
            return
        }
        if (!isMobile11(mobile)) {
            lastQueryMobile = ""
            verifyView.updateStatus(-1)
            return
        }
        // Re-entering the number already queried, for example after an edit that restores the same
        // text, sends no new request.
        if (mobile == lastQueryMobile) {
            return
        }
        lastQueryMobile = mobile
        queryVerifyStatus(mobile)
    }

    fun onQueryStatusSuccess(data: RspConsignorMobileVerifyStatus?) {
        // Any unknown or missing status shows as 0.
        val status = mapVerifyStatus(data.resolveVerifyStatus())
        verifyView.updateStatus(status)
        verifyDialog?.setQrCodeUrl()
    }

    fun onRefreshStatusSuccess(data: RspConsignorMobileVerifyStatus?) {
        val rawStatus = data.resolveVerifyStatus()
        // A missing status shows the server message and falls back to 0 instead of the mapped
        // value.
        if (rawStatus.isNullOrEmpty()) {
            activity.showToast(data?.resultMsg)
            verifyView.updateStatus(0)
            return
        }
        val status = mapVerifyStatus(rawStatus)
        // A denied result goes through onVerifyDenied, which sets status 2 and also opens the deny
        // dialog.
        if (status == 2) {
            onVerifyDenied(currentMobile)
            return
        }
        verifyView.updateStatus(status)
    }

    fun onSendCodeSuccess() {
        Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show()
    }

    fun onShowMobileVerifyImageCode(mobile: String?) {
        // A null or empty number opens no image-code dialog.
        val targetMobile = mobile?.takeIf { it.isNotEmpty() } ?: return
        // The send-code request goes out only after the user enters an image code, sent together
        // with the number.
        ImageCodeDialog(activity, targetMobile) { _, imageCode ->
            val req = ReqSendConsignorMobileVerifyCode()
            req.mobile = targetMobile
            req.setImageCode(imageCode)
            viewModel?.sendMobileVerifyCode(req, eventTag)
        }.show()
    }

    fun onCheckCodeSuccess() {
        verifyView.updateStatus(1)
        verifyDialog?.notifyVerifySuccess()
    }

    fun onCheckCodeFail(message: String?) {
        Toast.makeText(activity, message ?: "验证码错误", Toast.LENGTH_SHORT).show()
    }

    fun onQrCodeSuccess(data: com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus?) {
        verifyDialog?.setQrCodeUrl()
    }

    fun onMiniProgramAuthorizeSuccess() {
        Toast.makeText(activity, "发起验证成功", Toast.LENGTH_SHORT).show()
        verifyView.updateStatus(0)
    }

    /**
     * The deny dialog offers two paths: close the verify dialog and focus the phone field, or run
     * goVerify again.
     */
    fun onVerifyDenied(mobile: String) {
        verifyView.updateStatus(2)
        DeliverAddressMobileVerifyDenyDialog()
            .setMobile(mobile)
            .setOnModifyMobile {
                verifyDialog?.dismiss()
                requestPhoneFocus?.invoke()
            }
            .setOnRetryAuthorize { goVerify() }
            .show(activity)
    }

    /** 提交保存前的校验，返回 false 表示已拦截 */
    fun checkBeforeSave(): Boolean = true

    /** 是否需要先完成授权（仅开关开启且手机号合法时生效） */
    fun needVerifyBlock(): Boolean {
        // With the switch off or an invalid number, saving is never blocked, whatever the view
        // reports.
        return verifyEnabled && isMobile11(currentMobile) && verifyView.isNeedVerify()
    }

    /** 查询手机号授权状态，refresh 表示手动刷新 */
    fun queryVerifyStatus(mobile: String, refresh: Boolean = false) {
        // A disabled module sends nothing, even on a manual refresh.
        if (!verifyEnabled) {
            return
        }
        viewModel?.queryMobileVerifyStatus(
            ReqQueryConsignorMobileVerifyStatus(mobile),
            refresh,
            eventTag,
        )
    }

    private fun goVerify() {
        if (!verifyEnabled || !isMobile11(currentMobile)) {
            return
        }
        // A new dialog is built on each call and replaces the stored reference.
        verifyDialog = DeliverAddressMobileVerifyDialog()
            .setMobile(currentMobile)
            .setQrCodeUrl()
            .setOnSendCode { mobile ->
                viewModel?.showMobileVerifyImageCode(mobile, eventTag)
            }
            .setOnConfirmCode { mobile, code ->
                viewModel?.checkMobileVerifyCode(
                    ReqCheckConsignorMobileVerifyCode(mobile, consType, code),
                    eventTag,
                )
            }
            .setOnVerifySuccess {
                verifyView.updateStatus(1)
            }
            .setOnQueryQrCode { mobile ->
                viewModel?.queryMobileMiniProgramQrCode(
                    ReqQueryConsignorMobileMiniProgramQrCode(mobile, consType), eventTag
                )
            }

        val tvStubView = verifyView.getTvRefreshStatusView()
        // An empty value means the guide bubble has not been shown before.
        val guideValue = AppCacheManager.getCacheEditServer().getString(GUIDE_CACHE_KEY, "")
        if (guideValue.isNotEmpty()) {
            verifyDialog?.show(activity)
            return
        }
        // 首次进入先展示引导气泡，稍后再弹出授权弹窗
        AppCacheManager.getCacheEditServer().putCache(GUIDE_CACHE_KEY, GUIDE_CACHE_KEY)
        // post waits until the view is laid out before anchoring the bubble; the dialog then opens
        // 300 ms later.
        tvStubView.post {
            DeliverAddressMobileVerifyGuidePopup.show(tvStubView)
            tvStubView.postDelayed({
                verifyDialog?.show(activity)
            }, 300)
        }
    }

    private fun refreshVerifyStatus() {
        if (!verifyEnabled || !isMobile11(currentMobile)) {
            return
        }
        queryVerifyStatus(currentMobile, refresh = true)
    }

    /**
     * For example "1" gives 1, "2" gives 2, and "3", "abc" or null give 0.
     */
    private fun mapVerifyStatus(status: String?): Int {
        return when (status?.toIntOrNull()) {
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    private fun isMobile11(mobile: String): Boolean {
        // The number must pass the phone validator and also be exactly 11 characters long.
        return StringUtils.isValidPhone(mobile) && mobile.length == 11
    }
}
