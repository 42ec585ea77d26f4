/*
 * Lets a logged-in user start changing or unbinding their mobile number. onCreate masks the stored
 * number, wires the views and asks the view model for user info, and onUserInfoSuccess uses the
 * returned EUser to decide whether the unbind entry is shown. Sending a code first opens an
 * image-verification dialog and only then sends the SMS, with onSendCode driving the countdown.
 * Pressing next checks the typed code and, on success, moves to the second step. Unbinding goes
 * through a separate ForgetModel mobile check, and the result code it reports picks the dialog
 * shown. Methods marked LiveDataMatch react to view-model results and share the phone and code
 * fields with the click handlers.
 */
package com.zalravo.cargo_owner.user.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.info.model.ReqUnbindMobile
import com.zalravo.cargo_owner.user.info.model.UserEditPhoneModel
import com.zalravo.cargo_owner.user.login.mode.ForgetModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.request.ReqCheckCode
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.comm.widget.RxTimeCountView

class UserEditPhoneOneActivity : AbstractLifecycleActivity<UserEditPhoneModel>(), View.OnClickListener,
    TextWatcher {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserEditPhoneOneActivity::class.java))
        }
    }

    /**
     * Filled from the logged-in user in onCreate; it stays empty when there is no login, and every
     * request built here still uses it.
     */
    private var phone: String = ""
    /**
     * Last code read from the input, set when next is pressed or unbinding is confirmed, and
     * forwarded to the second step by onCheckSuccess.
     */
    private var code: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_edit_phone_activity)
        UtilStatus.initStatus(this, -1)

        CommServer.getUserServer().getLogin()?.let {
            phone = it.mobile
            val tvPhone = findViewById<TextView>(R.id.tvPhone)
            // Masks the middle four digits of an 11-digit run, e.g. 13812345678 becomes
            // 138****5678; a number without such a run is shown unchanged.
            tvPhone.text = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        }
        findViewById<EditTextCloseView>(R.id.etCode).addTextChangedListener(this)
        findViewById<RxTimeCountView>(R.id.tvSendCode).setTextContent(
            "获取验证码",
            "重新发送(%ss)"
        )
        findViewById<RxTimeCountView>(R.id.tvSendCode).setOnClickListener(this)
        findViewById<Button>(R.id.btMext).setOnClickListener(this)

        findViewById<TextView>(R.id.unBindPhone).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_server_phone).setOnClickListener {
            PhoneUtil.callPhone(this, "400-000-0000")
        }
        viewModel?.queryInfo()
    }

    /**
     * The unbind link is visible only when nooType equals "0"; a null nooType is treated as empty,
     * which hides the link.
     */
    @LiveDataMatch
    fun onUserInfoSuccess(userInfo: EUser) {
        val isAbleUnbinded = TextUtils.equals("0", userInfo.nooType ?: "")
        ViewUtil.setVisible(findViewById<TextView>(R.id.unBindPhone), isAbleUnbinded)
    }

    /**
     * On success the send button stays disabled while a 60-second countdown runs; on failure it is
     * re-enabled so the user can retry at once.
     */
    @LiveDataMatch
    fun onSendCode(success: Boolean, type: String?) {
        if (success) {
            showDialogToast("验证码发送成功")
            findViewById<RxTimeCountView>(R.id.tvSendCode).isEnabled = false
            findViewById<RxTimeCountView>(R.id.tvSendCode).startInterval(60L)
        } else {
            findViewById<RxTimeCountView>(R.id.tvSendCode).isEnabled = true
        }
    }

    /**
     * The image code typed in the dialog is set on the same request before sendVerifyCode runs, so
     * no SMS is requested until the dialog is confirmed.
     */
    @LiveDataMatch
    fun onShowImageVerifyCode(req: ReqSendCode) {
        ImageCodeDialog(this, phone) { _, value ->
            req.imageCode = value
            viewModel?.sendVerifyCode(req)
        }.show()
    }

    /**
     * Type "1" and module "4" match the values used when sending and checking the code; this
     * screen finishes, so going back skips it.
     */
    @LiveDataMatch(tag = "验证码验证成功")
    fun onCheckSuccess() {
        UserEditPhoneTwoActivity.start(this, phone, code, "1", "4")
        finish()
    }

    /**
     * The dialog shows the server message, has no cancel button and can't be dismissed another
     * way; OK closes it and finishes this screen.
     */
    @LiveDataMatch
    fun unBindSuccess(msg: String) {
        showDialog(DialogBuilder().apply {
            message = msg
            isHideCancel = true
            isCancelable = false
            okText = "我知道了"
            okListener = DialogBuilder.DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Result code "0001" only shows the server message with a single OK; "0002" asks for
     * confirmation before unbinding; any other code shows nothing.
     */
    @LiveDataMatch
    fun checkMobileExistError(data: ResultData) {
        val resultCode = data.resultCode
        if (resultCode == "0001") {
            showDialog(
                DialogBuilder().apply {
                    message = data.resultMsg
                    isHideCancel = true
                    isCancelable = false
                    okText = "我知道了"
                }
            )
        } else if (resultCode == "0002") {
            // Confirming sends the unbind request with the current input and phone; the code's
            // emptiness and length aren't checked on this path, unlike on the next button.
            showDialog(
                DialogBuilder().apply {
                    message = "解绑后将无法使用手机号登录，请确认是否继续操作?"
                    isHideCancel = false
                    isCancelable = false
                    okListener = DialogBuilder.DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        // Sends the code currently entered in the input.
                        code = findViewById<EditTextCloseView>(R.id.etCode).text.toString()
                        viewModel?.unbindMobile(ReqUnbindMobile(code, phone))
                    }
                }
            )
        }
    }


    override fun onClick(v: View) {
        when (v) {
            findViewById<RxTimeCountView>(R.id.tvSendCode) -> {
                // The request goes to showImageVerifyCode rather than being sent directly, with
                // type "1" and module "4".
                viewModel?.showImageVerifyCode(ReqSendCode().apply {
                    mobile = phone
                    type = "1"
                    moduleType = "4"
                })
            }
            findViewById<Button>(R.id.btMext) -> {
                code = findViewById<EditTextCloseView>(R.id.etCode).text.toString()
                if (TextUtils.isEmpty(code)) {
                    showDialogToast("请输入验证码")
                    return
                }
                // Codes shorter than six characters are rejected here; longer ones are passed on
                // to the server check.
                if (code.length < 6) {
                    showDialogToast("请输入正确的验证码")
                    return
                }
                // The code is stored in the field above before this call because onCheckSuccess
                // forwards that field, not the request.
                viewModel?.checkVerifyCode(ReqCheckCode().apply {
                    mobile = phone
                    verifyCode = code
                    verifyCodeType = "1"
                    moduleType = "4"
                })
            }
            findViewById<TextView>(R.id.unBindPhone) -> {
                // The unbind check uses ForgetModel rather than this screen's model and passes
                // checkType2 with the logged-in phone.
                getViewModel(ForgetModel::class.java).checkMobileExistV1(
                    ReqCheckMobileExist(
                        ReqCheckMobileExist.checkType2,
                        phone
                    )
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Next is enabled as soon as any text is present; the six-character rule is applied only
        // when it is clicked.
        findViewById<Button>(R.id.btMext).isEnabled = !TextUtils.isEmpty(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
