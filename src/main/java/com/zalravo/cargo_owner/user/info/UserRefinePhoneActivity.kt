/*
 * Binds a new mobile number for the user after an SMS code check. Both inputs feed debounced
 * watchers that enable the next button and, once the phone field reaches 11 characters, move focus
 * to the code field and enable the send controls. Requesting a code and pressing next both start
 * with a ForgetModel mobile check. checkMobileExistSuccess then either gets a send request and
 * opens image verification, or gets null and submits the bind. codeType keeps the type of the last
 * code requested so that the bind request carries it.
 */
package com.zalravo.cargo_owner.user.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.container.BaseActivityV1
import com.zalravo.cargo_owner.user.info.model.ReqBindMobile
import com.zalravo.cargo_owner.user.login.mode.ForgetModel
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.VerificationCodeUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.ImageCodeDialog

class UserRefinePhoneActivity : BaseActivityV1<BaseViewModel>() {

    /**
     * Built at the end of bindView, so the watchers' util?. calls do nothing until then.
     */
    private var util: VerificationCodeUtil? = null

    /**
     * Defaults to "1" and is replaced by the type of each code requested, then sent with the bind
     * request.
     */
    private var codeType: String = "1"

    companion object {

        @JvmStatic
        fun jumpPage(context: Context?) {
            context?.startActivity(Intent(context, UserRefinePhoneActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.user_refine_phone_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(findViewById(R.id.btNext))
        bindClickEvent(findViewById(R.id.iv_server_phone))
        // Events are debounced by 300 ms; the identity check limits the focus jump and the
        // send-control toggle to changes of the phone field.
        UtilRxView.textChangeEvents(findViewById(R.id.etPhone), 300) {
            if (it === findViewById<EditTextCloseView>(R.id.etPhone).text) {
                val s = it.toString()
                // For example, a ten-digit entry keeps the send controls disabled, while an
                // eleventh digit moves the caret to the end of the code field.
                if (!TextUtils.isEmpty(s) && s.length >= 11) {
                    findViewById<EditTextCloseView>(R.id.etCode).run {
                        requestFocus()
                        val str = text.toString()
                        setSelection(if (TextUtils.isEmpty(str)) 0 else str.length)
                        util?.setAbled(true)
                    }
                } else {
                    util?.setAbled(false)
                }
            }
            // Next is enabled only when both fields are non-empty; the state is recomputed on
            // every debounced event.
            val s1 = findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
            val s2 = findViewById<EditTextCloseView>(R.id.etCode).text.toString()
            findViewById<TextView>(R.id.btNext).isEnabled = !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)
        }
        UtilRxView.textChangeEvents(findViewById(R.id.etCode), 300) {
            if (it === findViewById<EditTextCloseView>(R.id.etPhone).text) {
                val s = it.toString()
                if (!TextUtils.isEmpty(s) && s.length >= 11) {
                    findViewById<EditTextCloseView>(R.id.etCode).run {
                        requestFocus()
                        val str = text.toString()
                        setSelection(if (TextUtils.isEmpty(str)) 0 else str.length)
                        util?.setAbled(true)
                    }
                } else {
                    util?.setAbled(false)
                }
            }
            val s1 = findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
            val s2 = findViewById<EditTextCloseView>(R.id.etCode).text.toString()
            findViewById<TextView>(R.id.btNext).isEnabled = !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)
        }
        // A send click in util checks the typed phone with checkType1 and passes the send request
        // along, so the code is requested only after that check.
        util = VerificationCodeUtil(
            "1",
            object : VerificationCodeUtil.IOnCallback {
                override fun getPhone(): String {
                    return findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
                }

                override fun onClickCode(sendCode: ReqSendCode) {
                    getViewModel(ForgetModel::class.java).checkMobileExist(ReqCheckMobileExist(ReqCheckMobileExist.checkType1, getPhone()), sendCode)
                }

                override fun showToast(toast: CharSequence) {}
            }).build(findViewById(R.id.tvTime), findViewById(R.id.tvVoiceTime), findViewById(R.id.llVoice))
    }

    /**
     * Next only checks that both fields are non-empty, then runs the same check with a null send
     * request, so checkMobileExistSuccess binds instead of sending a code.
     */
    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.iv_server_phone -> PhoneUtil.callPhone(this, "400-000-0000")
            R.id.btNext -> {
                val phone = findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
                val code = findViewById<EditTextCloseView>(R.id.etCode).text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码")
                    return
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码")
                    return
                }
                getViewModel(ForgetModel::class.java).checkMobileExist(ReqCheckMobileExist(ReqCheckMobileExist.checkType1, phone), null)
            }
        }
    }

    /**
     * The image code entered in the dialog is added to the request before sendVerifyCode; the
     * phone shown in the dialog is re-read from the input at this moment.
     */
    @LiveDataMatch(tag = "显示图片验证码")
    fun onShowImageVerifyCode(request: ReqSendCode) {
        val phone = findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
        ImageCodeDialog(this, phone) { _, smsCode ->
            request.imageCode = smsCode
            //获取验证码
            getViewModel(ForgetModel::class.java).sendVerifyCode(request)
        }.show()
    }

    /**
     * The send result is handed to util, which was built over the timer and voice views.
     */
    @LiveDataMatch
    fun onSendCode(success: Boolean, type: String) {
        util?.onSendCodeResult(success, type)
    }

    /**
     * A non-null request means a code was asked for, so its type is remembered and image
     * verification follows; null means next was pressed, so the bind is submitted with both inputs
     * read again now.
     */
    @LiveDataMatch
    fun checkMobileExistSuccess(sendCode: ReqSendCode?) {
        if (sendCode != null) {
            codeType = sendCode.type
            //显示图片验证码
            getViewModel(ForgetModel::class.java).showImageVerifyCode(sendCode)
        } else {
            val phone = findViewById<EditTextCloseView>(R.id.etPhone).text.toString()
            val code = findViewById<EditTextCloseView>(R.id.etCode).text.toString()
            //提交绑定手机号请求
            getViewModel(ForgetModel::class.java).bindMobile(ReqBindMobile(code, phone, codeType, "1"))
        }
    }

    /**
     * The screen closes only after the bind is reported successful.
     */
    @LiveDataMatch
    fun bindMobileSuccess() {
        finish()
    }

    override fun initData() {}
}
