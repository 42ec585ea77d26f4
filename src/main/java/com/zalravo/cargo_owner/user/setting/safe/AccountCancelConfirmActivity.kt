/*
 * Screen that confirms account deletion. When it is created, it queries user info and the platform
 * treaty list. The treaty reply supplies contentId, which the protocol row needs before it can
 * open the protocol page. That page reports agreement through onActivityResult with result code 2,
 * which sets isProtocolAgreed. That flag gates the deletion request. The deletion result returns
 * through onLogoutAccountSuccess or onLogoutAccountFail and shows AccountCancelResultDialog.
 * Confirming the success dialog clears the token and opens the login screen.
 */
package com.zalravo.cargo_owner.user.setting.safe

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity
import com.zalravo.cargo_owner.user.setting.model.PlateFormTreatyData
import com.zalravo.cargo_owner.user.setting.model.UserSetModel
import com.zalravo.cargo_owner.user.setting.safe.dialog.AccountCancelResultDialog
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import kotlin.jvm.JvmStatic

class AccountCancelConfirmActivity : AbstractLifecycleActivity<UserSetModel>(), View.OnClickListener {

    private lateinit var ivCheckProtocol: ImageView
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var llProtocol: LinearLayout

    /**
     * Filled from onQueryUserInfo; stays null until a non-null user arrives.
     */
    private var mobile: String? = null
    /**
     * Set to true only by the protocol page result and never reset on this screen.
     */
    private var isProtocolAgreed: Boolean = false
    /**
     * Stays null until the treaty list contains a matching node; while null, tapping the protocol
     * row does nothing.
     */
    private var contentId: String? = null

    companion object {
        /**
         * Lets onActivityResult recognise the reply coming from the protocol page.
         */
        private const val REQUEST_CODE_PROTOCOL = 1001
        private const val EXTRA_PROTOCOL_AGREED = "protocol_agreed"

        @JvmStatic
        fun start(context: Context) {
            val intent = android.content.Intent(context, AccountCancelConfirmActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_cancel_confirm)
        UtilStatus.initStatus(this, Color.WHITE)
        
        // 页面埋点：进入页面 - 注销确认提示页面
        ZStatistics.pageTrackMap(this, "account_cancel_confirm_page")
        ZStatistics.onEventExposure("wd", "page_view")

        // initViews must run before anything touches ivCheckProtocol, because accessing a lateinit
        // property before it is assigned throws.
        initViews()
        viewModel.queryUserInfo()
        // 账号注销协议-查询平台协议列表
        viewModel.queryPlateFormTreatyList()
    }

    private fun initViews() {
        ivCheckProtocol = findViewById(R.id.ivCheckProtocol)
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)
        llProtocol = findViewById(R.id.llProtocol)

        // 注册点击事件
        llProtocol.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        
        // 初始化勾选状态
        updateConfirmButtonState()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llProtocol, R.id.ivCheckProtocol, R.id.tvProtocol1 -> {
                // Agreement is never toggled by tapping here; it changes only through the protocol
                // page result.
                if (!TextUtils.isEmpty(contentId)) {
                    openProtocolWebView(contentId!!)
                }
            }
            R.id.tvCancel -> {
                // 需先同意账号注销协议才能发起注销
                ZStatistics.onViewClick("account_cancel_confirm_page", "btn_confirm")
                // Deletion is refused until the protocol page has returned agreement.
                if (!isProtocolAgreed) {
                    showDialogToast("请先阅读并同意《账号注销协议》")
                    return
                }

                // 调用注销接口
                viewModel.onDeleteAccount()
            }
            R.id.tvConfirm -> {
                // 关闭当前页面
                ZStatistics.onViewClick("account_cancel_confirm_page", "btn_cancel")
                // This button only closes the screen and sends no request.
                finish()
            }
        }
    }

    /**
     * 跳转到协议内容展示页面
     */
    private fun openProtocolWebView(contentId: String) {
        // Started for a result so the protocol page can report agreement back through
        // onActivityResult.
        AccountCancelProtocolWebActivity.startForResult(
            activity = this,
            requestCode = REQUEST_CODE_PROTOCOL,
            title = "账号注销协议",
            contentId = contentId
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 协议页返回 2 表示已同意
        if (requestCode == REQUEST_CODE_PROTOCOL && resultCode == 2) {
            isProtocolAgreed = true
            updateConfirmButtonState()
        }
    }

    /**
     * 更新协议勾选状态
     */
    private fun updateConfirmButtonState() {
        // Keeps the checkbox icon in step with isProtocolAgreed.
        if (isProtocolAgreed) {
            ivCheckProtocol.setImageResource(R.drawable.shape_check_box_selected)
        } else {
            ivCheckProtocol.setImageResource(R.drawable.shape_check_box_unselected)
        }
    }

    /**
     * 用户信息查询回调
     */
    @LiveDataMatch
    fun onQueryUserInfo(user: EUser?) {
        // A null user leaves mobile unchanged.
        if (user != null) {
            mobile = user.mobile
        }
    }

    @LiveDataMatch
    fun onQueryTreatyListSuccess (dataList: List<PlateFormTreatyData>?) {
        // A null or empty list leaves contentId null, so the protocol row stays inert.
        if (dataList.isNullOrEmpty()) {
            return
        }

        // 目标协议节点编码
        val nodenameValue: Int = 700055

        // 只取第一个匹配节点的首个协议内容 id
        for (data in dataList) {
            // Entries with a null nodename never match.
            val nodenameMatch = (data.nodename != null && data.nodename == nodenameValue)

            if (nodenameMatch) {
                if (!data.contentIds.isNullOrEmpty()) {
                    val firstContent = data.contentIds?.get(0)

                    if (firstContent != null) {
                        contentId = firstContent.contentId
                    }
                }
                // The search stops at the first matching node even when it has no contentIds. For
                // example, with nodes [A(700055, []), B(700055, [x])], contentId stays null.
                return
            }
        }
    }

    /**
     * 账号注销协议-注销成功回调
     */
    @LiveDataMatch
    fun onLogoutAccountSuccess(message: String?) {
        // A null or empty message falls back to the default success text.
        val text = if (TextUtils.isEmpty(message)) {
            "账号已成功注销"
        } else {
            message!!
        }
        showSuccessDialog(text)
    }

    /**
     * 账号注销协议-注销失败回调
     */
    @LiveDataMatch
    fun onLogoutAccountFail(errorMsg: String?) {
        // A null or empty error falls back to the default failure text.
        val message = if (TextUtils.isEmpty(errorMsg)) {
            "注销失败，请稍后重试"
        } else {
            errorMsg!!
        }
        showFailDialog(message)
    }
/**
     * 账号注销协议-查询平台协议列表,失败回调, 可以为空
     */
    @LiveDataMatch
    fun onQueryTreatyListFail(errorMsg: String?) {

    }

    /**
     * 显示注销成功弹框
     */
    private fun showSuccessDialog(message: String) {
        showResultDialog(
            AccountCancelResultDialog.DialogType.SUCCESS,
            message
        ) {
            // 注销成功后跳转到登录页面
            (AppCacheManager.getApplication<ZczyApplication>()).onLoseToken("", "")
            LoginAccountActivity.start(this)
            finish()
        }
    }

    /**
     * 显示注销失败弹框
     */
    private fun showFailDialog(errorMessage: String) {
        showResultDialog(
            AccountCancelResultDialog.DialogType.FAIL,
            errorMessage
        ) {
            // 失败时无需额外处理
        }
    }

    /**
     * 显示结果弹框的通用方法
     */
    private fun showResultDialog(
        type: AccountCancelResultDialog.DialogType,
        message: String,
        onConfirm: () -> Unit
    ) {
        // 页面曝光埋点：注销成功页面曝光、注销失败页面曝光
        // 1. 注销成功页面曝光埋点
        if (type == AccountCancelResultDialog.DialogType.SUCCESS) {
            // The exposure event follows the dialog type; any type other than SUCCESS is counted
            // as a failure.
            ZStatistics.onEventExposure("wd", "cancel_success")
        } else {
            // 2. 注销失败页面曝光埋点
            ZStatistics.onEventExposure("wd", "cancel_fail")
        }
        val dialog = AccountCancelResultDialog.newInstance(type, message)
        // The listener is attached before show, so pressing confirm runs the caller's callback.
        dialog.setOnConfirmListener(onConfirm)
        dialog.show(supportFragmentManager, "AccountCancelResultDialog")
    }

    /**
     * 手机号脱敏处理
     */
    private fun desensitizeMobile(mobile: String?): String {
        return if (!TextUtils.isEmpty(mobile) && mobile!!.length >= 11) {
            mobile.substring(0, 3) + "****" + mobile.substring(7)
        } else {
            ""
        }
    }
}
