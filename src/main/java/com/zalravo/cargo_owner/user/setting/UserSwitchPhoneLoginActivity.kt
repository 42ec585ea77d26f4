/*
 * Drives a login screen where the user signs in with a phone number and an SMS code. bindView
 * links the two input fields to the login button's enabled state and hands code sending and its
 * countdown to VerificationCodeUtil. Once the agreement box is ticked, it sends a ReqLogin through
 * LoginCodeModel. The view model's results come back through the LiveDataMatch-annotated methods,
 * which show the image-code, new-device SMS, consent or user-type dialogs, then route to home,
 * password change or registration. mCodeType is shared state: the code callback records the type
 * of the last requested code, and the login click reads it.
 */
package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.HomeActivity
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.cargo_owner.user.login.activity.RegisterStep1Activity
import com.zalravo.cargo_owner.user.login.activity.SelectPersonDialog
import com.zalravo.cargo_owner.user.login.activity.UserLoginOtherErrorDialogActivity
import com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog
import com.zalravo.cargo_owner.user.login.entity.RxReStarHome
import com.zalravo.cargo_owner.user.login.mode.LoginCodeModel
import com.zalravo.cargo_owner.user.login.request.ReqLogin
import com.zalravo.cargo_owner.user.login.request.ReqSendCodeV1
import com.zalravo.cargo_owner.wight.AgreementView.AgreementTxt
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.VerificationCodeUtil
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.comm.x5.X5WebActivity

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlinx.android.synthetic.main.user_switch_phone_longin_activity.*

import java.util.concurrent.TimeUnit

class UserSwitchPhoneLoginActivity : BaseActivity<BaseViewModel>() {

    companion object {

        const val PHONE = "phone"

        @JvmStatic
        fun startSwitch(context: Context, phone: String?) {
            val intent = Intent(context, UserSwitchPhoneLoginActivity::class.java)
            intent.putExtra(PHONE, phone)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first access, from the extra that startSwitch puts under PHONE.
     */
    private val phone: String? by lazy { intent.getStringExtra(PHONE) }
    /**
     * Created in bindView. It stays null before that, so checkPhone and onSendCodeRelust use safe
     * calls.
     */
    private var codeUtil: VerificationCodeUtil? = null

    override fun getLayout(): Int {
        return R.layout.user_switch_phone_longin_activity
    }

    override fun initData() {
    }

    override fun bindView(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.tv_call).setOnClickListener {
            OnLineCallActivity.start(this@UserSwitchPhoneLoginActivity, "")
        }

        //edittext 绑定数据
        val textObservable = Observable.combineLatest(
            RxTextView.textChanges(etAccount),
            RxTextView.textChanges(etPwd),
            object : BiFunction<CharSequence, CharSequence, Boolean> {
                // Returns true when either field is empty, so the subscriber below disables the
                // button. combineLatest waits for both fields, and textChanges emits each field's
                // current text on subscribe, so this runs straight away.
                override fun apply(
                    t1: CharSequence,
                    t2: CharSequence
                ): Boolean {
                    return TextUtils.isEmpty(t1)
                            || TextUtils.isEmpty(t2)
                }
            })
            .subscribe {
                btLogin.isEnabled = !it
            }

        // Re-checks the fields after edits. Only account edits (isPhone true) can move focus or
        // toggle the code button.
        UtilRxView.afterTextChangeEvents(etAccount, 500) {
            checkPhone(true)
        }
        UtilRxView.afterTextChangeEvents(etPwd, 500) {
            checkPhone(false)
        }
        putDisposable(textObservable)
        val loginsubscribe =
            RxView.clicks(btLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // Without consent, no request is sent. The agreement view is shaken with the
                // translate animation to draw attention to it.
                if (!agreementView.checkBox.isChecked) {
                    showToast("请先勾选同意后再登录")
                    val animation = AnimationUtils.loadAnimation(
                        applicationContext,
                        R.anim.translate
                    )
                    agreementView.startAnimation(animation)
                } else {
                    val account = etAccount.text.toString()
                    val pwd = etPwd.text.toString()
                    val req = ReqLogin.CodeBuilder()
                    req.setLoginName(account)
                    req.setLoginCode(pwd)
                    // The flag is true while mCodeType is "1". That covers the default before any
                    // code is requested, and any later request whose type was "1".
                    req.setCodeType(TextUtils.equals("1", mCodeType))
                    getViewModel(LoginCodeModel::class.java).login(req.bulder())
                }

            }

        // Switching to account login closes this screen instead of stacking the two.
        findViewById<TextView>(R.id.tvChangeLogin).setOnClickListener {
            UserSwitchAccountLoginActivity.startSwitch(this, "")
            finish()
        }

        putDisposable(loginsubscribe)

        // The callback lets the helper read the current account text and route code requests
        // through the view model's image-code step. build receives the countdown text, voice
        // countdown text and voice layout it controls.
        codeUtil = VerificationCodeUtil("9", object : VerificationCodeUtil.IOnCallback {
            override fun getPhone(): String {
                return etAccount.text.toString()
            }

            override fun onClickCode(req: ReqSendCode) {
                // Stored before the request goes out, so a later login click reports which kind of
                // code it carries.
                mCodeType = req.type
                getViewModel(LoginCodeModel::class.java).showImageVerifyCode(req)
            }

            override fun showToast(toast: CharSequence) {
                val builder = DialogBuilder()
                builder.setMessage("提示")
                builder.setMessage(toast)
                builder.setHideCancel(true)
                showDialog(builder)
            }
        }).build(tvTime, tvVoiceTime, lyVoice)

        // Filling the field counts as a text change, so the account check also runs for a
        // prefilled number.
        etAccount.setText(phone)

        // Four agreement entries. Each URL gets the current time in milliseconds appended,
        // computed once when the view is bound.
        val array = SparseArray<AgreementTxt>()
        array.put(
            -888623871,
            AgreementTxt(
                "中储智运平台服务协议",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis())
            )
        )
        array.put(
            512660102,
            AgreementTxt(
                "中储智运网络货运平台交易规则",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis())
            )
        )
        array.put(
            1179052776,
            AgreementTxt(
                "隐私政策",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/privacy.html?sceneCode=133&plateType=4&time=" + System.currentTimeMillis())
            )
        )
        array.put(
            -2112502071,
            AgreementTxt(
                "用户授权协议",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/authorization.html?sceneCode=133&plateType=3&time=" + System.currentTimeMillis())
            )
        )
        agreementView.newData(array)
    }

    /**
     * Length is the only test: "13800000000" (11 chars) moves focus to the code field with the
     * cursor at its end and enables the code button, while "1380" disables it. Any 11+ character
     * text passes.
     */
    private fun checkPhone(isPhone: Boolean) {
        if (isPhone) {
            val phone = etAccount.text.toString()
            val checkPhone = !(TextUtils.isEmpty(phone) || phone.length < 11)
            if (checkPhone) {
                val pwd = etPwd.text.toString()
                etPwd.requestFocus()
                etPwd.setSelection(if (TextUtils.isEmpty(pwd)) 0 else pwd.length)
                codeUtil?.setAbled(true)
            } else {
                codeUtil?.setAbled(false)
            }
        }
        // Recomputed here as well as by the combineLatest subscriber, with the same rule: enabled
        // only when both fields have text.
        btLogin.isEnabled =
            !(TextUtils.isEmpty(etAccount.text.toString())
                    || TextUtils.isEmpty(etPwd.text.toString()))
    }

    // **************************************************ViewModel*****************************************************

    //发送验证码回调

    @LiveDataMatch(tag = "图片验证码结果")
    fun onSendCodeRelust(result: Boolean, msg: String?) {
        // Forwards the send outcome to the helper, which owns the countdown and any message
        // display.
        codeUtil?.onSendCodeResult(result, msg)
    }

    //显示图片验证码
    @LiveDataMatch(tag = "显示图片验证码")
    fun onShowImageVerifyCode(data: ReqSendCode) {
        // The dialog gets the current account text. On submit, type, moduleType and mobile are
        // copied from the original request and combined with the typed image code into a
        // ReqSendCodeV1.
        val dialog = ImageCodeDialog(
            this,
            etAccount.text.toString()
        ) { bean, imageCode ->
            val req = ReqSendCodeV1()
            req.type = data.type
            req.moduleType = data.moduleType
            req.mobile = data.mobile
            req.setImageCode(imageCode)
            getViewModel(LoginCodeModel::class.java).sendVerifyCodeV1(req)
        }
        dialog.show()
    }

    private var authenticationDialog: AuthenticationDialog? = null

    //新设备认证短信发送成功
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    fun onSendAuthenticationCodeSuccess(data: ELogin?) {
        // The dialog is built once and reused. Later successes only swap in the new login data.
        if (authenticationDialog == null) {
            authenticationDialog = AuthenticationDialog(this)
                .setListener(object : AuthenticationDialog.Listener {
                    override fun onReSendCode(data: ELogin) {
                        getViewModel(LoginCodeModel::class.java).sendAuthenticationSMS(data)
                    }

                    override fun onCommit(data: ELogin, code: String) {
                        getViewModel(LoginCodeModel::class.java).checkAuthenticationCode(
                            data,
                            code
                        )
                    }
                })
        }
        authenticationDialog?.setLogin(data)
        // Shown only if not already visible, so a resent SMS does not stack a second dialog.
        if (authenticationDialog?.isShowing != true)
            authenticationDialog?.show()

    }

    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    fun onLoginSuccess(data: ELogin) {
        // The typed number is cached under "login_phone" before any branch.
        AppCacheManager.putCache("login_phone", etAccount.text.toString())
        // When readProtocol is "1", the user must accept the agreements in a dialog before
        // entering. Any other value goes straight on.
        if (TextUtils.equals("1", data.readProtocol)) {
            val view = View.inflate(this, R.layout.user_login_dialog, null)
            val cbSelect = view.findViewById<CheckBox>(R.id.cbSelect)
            view.findViewById<View>(R.id.tvBtn).setOnClickListener {
                X5WebActivity.startContentUI(
                    this,
                    "中储智运平台服务协议",
                    HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis())
                )
            }
            view.findViewById<View>(R.id.tvRule).setOnClickListener {
                X5WebActivity.startContentUI(
                    this,
                    "中储智运网络货运平台交易规则",
                    HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis())
                )
            }
            val builder = DialogBuilder()
            builder.setView(view)
            builder.setTitle("提示")
            builder.setCancelListener { dialog, which ->
                dialog.dismiss()
                // Declining closes the dialog and removes the cached "LOGIN_KEY" entry, so the
                // user does not proceed.
                AppCacheManager.removeCache("LOGIN_KEY")
            }
            builder.setOkListener { dialog, which ->
                if (!cbSelect.isChecked) {
                    showToast("请选择阅读并同意")
                    // Returning before dismiss keeps the dialog open until the box is ticked.
                    return@setOkListener
                }
                dialog.dismiss()
                // The view model is told the agreement was accepted before navigation starts.
                getViewModel(LoginCodeModel::class.java).updateUserSpecialBackUp()
                gotoHome(data)
            }
            showDialog(builder)
        } else {
            gotoHome(data)
        }
    }

    @LiveDataMatch(tag = "登录ZCZY-10873 供应链会员中台-用户部分")
    fun onLoginSuccessToast(data: ELogin) {
        // Position 1 asks the view model to switch user type. Any other choice closes this screen
        // and calls the application's onLoseToken with empty strings.
        val dialog = SelectPersonDialog(this, data.notUserTypeMsg) { dialog, position ->
            dialog.dismiss()
            if (position == 1) {
                getViewModel(LoginCodeModel::class.java).switchUserType()
            } else {
                finish()
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
            }
        }
        dialog.show()
    }

    @LiveDataMatch
    fun onSwitchUserTypeSuccess() {
        // Opens home and starts the certification check before this screen closes.
        HomeActivity.start(this)
        CertificationUtils.hzCertification(this)
        finish()
    }

    //登录错误回调
    @LiveDataMatch
    fun loginError(loginError: String?) {
        // The error text, possibly null, is shown in a separate dialog-style activity.
        UserLoginOtherErrorDialogActivity.startContentUI(this, loginError)
    }

    /**
     * Defaults to "1" so a login before any code request still sends a true code-type flag.
     */
    private var mCodeType: String = "1"

    private fun gotoHome(data: ELogin) {
        // When wheterChangePassword is "1", the password screen opens and this screen stays open
        // underneath. Home is not reached from here.
        if (TextUtils.equals("1", data.wheterChangePassword)) { //是否改密码
            UserEditPasswordctivity.startUI(this)
            return
        }
        toHome()
    }

    private fun toHome() {
        // The restart event is posted first. HomeActivity starts 500 ms later on the main looper,
        // and this screen finishes then.
        RxBusEventManager.postEvent(RxReStarHome(true))
        Handler(Looper.getMainLooper()).postDelayed({
            HomeActivity.start(this)
            finish()

        }, 500)
    }

    @LiveDataMatch(tag = "去注册")
    fun onRegiester() {
        // Registration starts prefilled with whatever number is currently typed.
        RegisterStep1Activity.start(this, this.etAccount.text.toString())
    }
}
