/*
 * A two-step flow. The first activity verifies the logged-in user's own phone with a code, then
 * replaces itself with the second. The second loads the user's personal info and submits an email
 * address to receive it. Every code send passes through an image-code dialog: VerificationCodeUtil
 * reports the tap, the model publishes onShowImageVerifyCode, and the dialog's answer goes out
 * with the send request. Model results come back through the methods marked LiveDataMatch.
 */
package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certification.carrier.req.QueryPersonalInfoByUserId
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.setting.model.SilentProtocolModel
import com.zalravo.cargo_owner.user.setting.model.UserPasswordModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqCheckCode
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.VerificationCodeUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.comm.widget.RxTimeCountView
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * 个人信息下载：先以短信验证码验证本人手机号，再填写接收邮箱提交下载申请
 */
class PersonDownLoadActivity : BaseActivity<UserPasswordModel>() {

    /**
     * Read once, on first use; it is an empty string when nobody is logged in.
     */
    private val mobile by lazy { CommServer.getUserServer().login?.mobile ?: "" }
    /**
     * Taken from the last send request, so the check uses the same code type that was sent. It
     * stays null until a code has been requested.
     */
    private var verifyCodeType: String? = null
    private lateinit var util: VerificationCodeUtil

    override fun getLayout() = R.layout.person_download_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Masks the middle four of eleven digits. For example, 12345678901 becomes 123****8901. A
        // number that does not match the pattern is shown unchanged.
        findViewById<TextView>(R.id.tvPhone).text = mobile.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        util = VerificationCodeUtil(ReqCheckCode.MODULE_TYPE_E, object : VerificationCodeUtil.IOnCallback {
            override fun getPhone() = mobile

            override fun onClickCode(reqSendCode: ReqSendCode) {
                verifyCodeType = reqSendCode.type
                viewModel?.showImageVerifyCode(reqSendCode)
            }

            override fun showToast(msg: CharSequence?) {
                this@PersonDownLoadActivity.showToast(msg)
            }
        }).build(findViewById<RxTimeCountView>(R.id.tvTime), findViewById<RxTimeCountView>(R.id.tvVoiceTime), findViewById<LinearLayout>(R.id.lyVoice))
        findViewById<Button>(R.id.btLogin).setOnClickListener {
            val code = findViewById<EditTextCloseView>(R.id.etPwd).text.toString()
            // Only the length is checked here. Fewer than six characters is rejected, and longer
            // input is sent exactly as typed.
            if (code.length < 6) {
                showToast("请输入六位验证码")
                return@setOnClickListener
            }
            viewModel?.checkVerifyCode(ReqCheckCode().apply {
                setMobile(mobile)
                setVerifyCode(code)
                setVerifyCodeType(verifyCodeType)
                setModuleType(ReqCheckCode.MODULE_TYPE_E)
            })
        }
    }

    override fun initData() {
    }

    @LiveDataMatch
    fun onSendCodeSuccess(tag: Boolean, msg: String?) {
        util.onSendCodeResult(tag, msg)
    }

    @LiveDataMatch
    fun onShowImageVerifyCode(reqSendCode: ReqSendCode) {
        // The image code is written into the same request object before sending, so the type
        // already saved in verifyCodeType still matches.
        ImageCodeDialog(this, mobile) { _, imageCode ->
            reqSendCode.imageCode = imageCode
            viewModel?.sendVerifyCode(reqSendCode)
        }.show()
    }

    @LiveDataMatch
    fun onCheckSuccess() {
        // finish removes this step, so pressing Back on the second step does not return to the
        // code check.
        startActivity(Intent(this, PersonDownLoadTwoActivity::class.java))
        finish()
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context?) {
            context?.startActivity(Intent(context, PersonDownLoadActivity::class.java))
        }
    }
}

/**
 * 个人信息下载第二步：显示将下载的个人信息，填写接收邮箱后提交
 */
class PersonDownLoadTwoActivity : BaseActivity<SilentProtocolModel>() {

    /**
     * Null until the info query returns. A submit before then sends empty strings for name, mobile
     * and content.
     */
    private var info: QueryPersonalInfoByUserId? = null

    override fun getLayout() = R.layout.person_download_two_activty

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val email = findViewById<InputViewEdit>(R.id.input_name_producer).content
            if (TextUtils.isEmpty(email)) {
                showToast("请输入接收邮箱")
                return@setOnClickListener
            }
            viewModel?.submitPersonalDownLoad("1", email, info?.customerName ?: "", info?.mobile ?: "", info?.content ?: "")
        }
    }

    override fun initData() {
        viewModel?.queryPersonalInfoByUserId()
    }

    @LiveDataMatch
    fun queryPersonalInfoByUserIdSuccess(data: QueryPersonalInfoByUserId?) {
        info = data
        // The views show whatever arrives. A null data clears them and also leaves info null.
        findViewById<TextView>(R.id.userNameTv).text = data?.customerName
        findViewById<TextView>(R.id.userMobileTv).text = data?.mobile
        findViewById<TextView>(R.id.contentTv).text = data?.content
    }

    @LiveDataMatch
    fun SubmitPersonalDownLoadSuccess() {
        showToast("提交成功，个人信息将发送至您的邮箱")
        finish()
    }
}
