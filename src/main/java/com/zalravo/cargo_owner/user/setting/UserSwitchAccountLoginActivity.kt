/*
 * Runs an account-and-password login screen that can also hand off to SMS login. bindView wires
 * the form: the login button is enabled only while both fields hold text, clicks are throttled and
 * blocked until the agreement box is checked, and then a request goes to LoginAccountModel. The
 * model's outcomes come back through the @LiveDataMatch methods. These open new-device
 * verification, a protocol-consent dialog, a user-type switch prompt, registration or error
 * screens. Successful logins end in toHome, which posts a home-refresh event and opens
 * HomeActivity after a delay before finishing this activity.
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
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.HomeActivity
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.cargo_owner.user.login.showNeedEditPwdDialog
import com.zalravo.cargo_owner.user.login.activity.ForgetPassword01Activity
import com.zalravo.cargo_owner.user.login.activity.RegisterStep1Activity
import com.zalravo.cargo_owner.user.login.activity.SelectPersonDialog
import com.zalravo.cargo_owner.user.login.activity.UserLoginErrorDialogActivity
import com.zalravo.cargo_owner.user.login.activity.UserLoginOtherErrorDialogActivity
import com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog
import com.zalravo.cargo_owner.user.login.entity.RxReStarHome
import com.zalravo.cargo_owner.user.login.mode.LoginAccountModel
import com.zalravo.cargo_owner.user.login.request.ReqLogin
import com.zalravo.cargo_owner.wight.AgreementView
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.dialog.NormalInfoDialog
import com.zalravo.comm.x5.X5WebActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.user_switch_account_longin_activity.*
import java.util.concurrent.TimeUnit

class UserSwitchAccountLoginActivity : BaseActivity<BaseViewModel>() {
    /**
     * Read lazily from the launching intent on first use in bindView; it is null when the extra
     * was not supplied.
     */
    private val loginName: String? by lazy {
        intent.getStringExtra(LOGIN_NAME)
    }

    companion object {
        const val LOGIN_NAME = "loginName"

        /**
         * 启动账号登录界面
         */
        @JvmStatic
        fun startSwitch(context: Context, loginName: String?) {
            // A null loginName is still put as an extra, so the lazy field above reads back null
            // and the account field is left empty.
            val intent = Intent(context, UserSwitchAccountLoginActivity::class.java)
            intent.putExtra(LOGIN_NAME, loginName)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.user_switch_account_longin_activity
    }

    override fun initData() {
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // RxBinding's textChanges emits the current text on subscribe, so combineLatest fires at
        // once and sets the button state. For example, account "abc" with an empty password gives
        // true from the BiFunction, and the button is disabled.
        putDisposable(Observable.combineLatest<CharSequence?, CharSequence?, Boolean>(
            RxTextView.textChanges(etAccount), RxTextView.textChanges(etPwd),
            BiFunction<CharSequence?, CharSequence?, Boolean> { t1, t2 -> TextUtils.isEmpty(t1) || TextUtils.isEmpty(t2) }).subscribe {
            btLogin.isEnabled = !it
        })
        // The show-password icon is visible only while the password field is non-empty.
        putDisposable(RxTextView.textChanges(etPwd).subscribe {
            tvLook.setVisible(!TextUtils.isEmpty(it))
        })
        tvLook.setOnClickListener {
            // The boolean returned by CommUtils.lookEditPassWord for etPwd decides which of the
            // two eye icons is shown afterwards.
            tvLook.setImageResource(if (CommUtils.lookEditPassWord(etPwd)) R.drawable.user_register_look_ok else R.drawable.user_register_look_no)
        }
        tvForget.setOnClickListener {
            val mobile = etAccount.text.toString().trim()
            // The trimmed account is forwarded only when it is empty or UtilTool.isMobile accepts
            // it. For example, "user01" is not accepted, so "" is passed instead.
            ForgetPassword01Activity.start(
                this, if (TextUtils.isEmpty(mobile) || UtilTool.isMobile(    mobile
                    )
                ) mobile else "", true
            )
        }
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // quick double tap sends one login request.
        putDisposable(RxView.clicks(btLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Without the agreement tick, the user gets a toast and a shake animation on the
            // agreement view, and no request is sent.
            if (!agreementView.getCheckBox().isChecked()) {
                showToast("请先勾选同意后再登录")
                val hintAnim = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.translate
                )
                agreementView.startAnimation(hintAnim)
                return@subscribe
            }
            // Unlike the forgot-password path, the account and password are sent untrimmed.
            val account = etAccount.text.toString()
            val password = etPwd.text.toString()

            val reqLoginBuilder = ReqLogin.AccountBuilder()
            reqLoginBuilder.setLoginName(account)
            reqLoginBuilder.setLoginPassword(password)
            val viewModel: LoginAccountModel = getViewModel(LoginAccountModel::class.java)

            viewModel.login(reqLoginBuilder.bulder())
        })
        tv_call.setOnClickListener {
            OnLineCallActivity.start(this, "")
        }

        // Each entry is keyed by the hashCode of its title, and each URL gets the current time
        // appended at the moment bindView runs.
        val sparseArray = SparseArray<AgreementView.AgreementTxt>()
        sparseArray.put(
            "鸿远平台服务协议".hashCode(),
            AgreementView.AgreementTxt(
                "鸿远平台服务协议",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis())
            )
        )
        sparseArray.put(
            "鸿远网络货运平台交易规则".hashCode(),
            AgreementView.AgreementTxt(
                "鸿远网络货运平台交易规则",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis())
            )
        )
        sparseArray.put(
            "隐私政策".hashCode(),
            AgreementView.AgreementTxt(
                "隐私政策",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/privacy.html?sceneCode=133&plateType=4&time=" + System.currentTimeMillis())
            )
        )
        sparseArray.put(
            "用户授权协议".hashCode(),
            AgreementView.AgreementTxt(
                "用户授权协议",
                HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/authorization.html?sceneCode=133&plateType=3&time=" + System.currentTimeMillis())
            )
        )
        agreementView.newData(sparseArray)
        // Prefills the account passed in by startSwitch.
        if (loginName.isNotNullOrNotEmpty()) {
            etAccount.setText(loginName)
        }
        // Switching to SMS login finishes this screen, so it does not stay under the SMS screen on
        // the back stack.
        findViewById<View>(R.id.tvLoginSMS).setOnClickListener {
            UserSwitchPhoneLoginActivity.startSwitch(this, "")
            finish()
        }
    }

    /**
     * Created on the first verification-SMS success and then reused, so resends update one dialog
     * instead of stacking new ones.
     */
    private var authenticationDialog: AuthenticationDialog? = null

    @LiveDataMatch(tag = "新设备认证短信发送成功")
    fun onSendAuthenticationCodeSuccess(login: ELogin?) {
        if (authenticationDialog == null) {
            authenticationDialog = AuthenticationDialog(this)
                .setListener(object : AuthenticationDialog.Listener {
                    override fun onReSendCode(login: ELogin) {
                        getViewModel(LoginAccountModel::class.java).sendAuthenticationSMS(login)
                    }

                    override fun onCommit(login: ELogin, code: String) {
                        getViewModel(LoginAccountModel::class.java)
                            .checkAuthenticationCode(login, code)
                    }
                })
        }
        // The login is refreshed on every call, but show is called only when the dialog is not
        // already visible.
        authenticationDialog?.setLogin(login)
        if (authenticationDialog?.isShowing != true) {
            authenticationDialog?.show()
        }
    }

    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    fun onLoginSuccess(login: ELogin) {
        // The typed account is cached under "login_name" before any branching, so it is stored
        // even if the consent dialog is later cancelled.
        AppCacheManager.putCache("login_name", etAccount.text.toString())
        // When readProtocol is "1", a consent dialog must be accepted first. Cancel removes the
        // "LOGIN_KEY" cache entry and stays on this screen, while OK proceeds only when cbSelect
        // is checked.
        if (TextUtils.equals("1", login.readProtocol)){
            //需要先勾选同意协议
            val loginDialogView = View.inflate(this, R.layout.user_login_dialog,null)
            val cbSelect:CheckBox = loginDialogView.findViewById(R.id.cbSelect)
            loginDialogView.findViewById<View>(R.id.tvSer).setOnClickListener{
                X5WebActivity.startContentUI(this,"鸿远平台服务协议",HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis()))
            }
            loginDialogView.findViewById<View>(R.id.tvRule).setOnClickListener{
                X5WebActivity.startContentUI(this,"鸿远网络货运平台交易规则",HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis()))
            }
            val builder = DialogBuilder()
            builder.setView(loginDialogView)
            builder.setCancelListener { dialog, w ->
                dialog.dismiss()
                AppCacheManager.removeCache("LOGIN_KEY")
            }
            builder.setOkListener { dialog, w ->
                if (!cbSelect.isChecked){
                    showToast("请选择阅读并同意")
                    return@setOkListener
                }
                dialog.dismiss()
                gotoHome(login)
            }
            this.showDialog(builder)
        }else{
            gotoHome(login)
        }
    }

    /**
     * 登录账号的用户类型不符时，提示是否切换用户类型
     */
    @LiveDataMatch(tag = "登录ZCZY-10873 供应链会员中台-用户部分")
    fun onLoginSuccessToast(login: ELogin) {
        // A selectType of 1 asks the model to switch user type, which leads to
        // onSwitchUserTypeSuccess. Any other value closes this screen and calls onLoseToken with
        // empty strings.
        SelectPersonDialog(this, login.notUserTypeMsg, { dialog, selectType ->
            dialog.dismiss()
            if (selectType == 1) {
                getViewModel(LoginAccountModel::class.java).switchUserType()
            } else {
                finish()
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
            }
        }).show()
    }

    @LiveDataMatch
    fun onSwitchUserTypeSuccess() {
        toHome()
        CertificationUtils.hzCertification(this)
        finish()
    }

    private fun gotoHome(login: ELogin) {
        // When wheterChangePassword is "1", a prompt appears first. The left button still goes
        // home, while the right button opens the password editor and skips toHome.
        if (TextUtils.equals("1", login.wheterChangePassword)) {
            showNeedEditPwdDialog(object : NormalInfoDialog.NormalInfoDialogListener {
                override fun onClickLeftBtn(dialog: NormalInfoDialog) {
                    dialog.dismiss()
                    toHome()
                }

                override fun onClickDefRightBtn(dialog: NormalInfoDialog) {
                    dialog.dismiss()
                    UserEditPasswordctivity.startUI(this@UserSwitchAccountLoginActivity)
                }
            })
        } else {
            toHome()
        }
    }

    private fun toHome() {
        // 发首页刷新事件
        RxBusEventManager.postEvent(RxReStarHome(true))
        Handler(Looper.getMainLooper()).postDelayed({
            HomeActivity.start(this)
            finish()
        }, 500)
    }

    @LiveDataMatch(tag = "去注册")
    fun onRegiester() {
        // The typed account text is forwarded to the first registration step.
        RegisterStep1Activity.start(this, "", etAccount.text.toString())
    }

    @LiveDataMatch
    fun loginNoAccountError(msg: String?) {
        // Both the model's message and the typed account are passed to the error screen.
        UserLoginErrorDialogActivity.startContentUI(this, msg, etAccount.text.toString())
    }

    @LiveDataMatch
    fun loginError(msg: String?) {
        UserLoginOtherErrorDialogActivity.startContentUI(this, msg)
    }


    /**
     * The prompt sets only an OK listener, which opens SMS login with an empty number and finishes
     * this screen.
     */
    @LiveDataMatch
    fun gotoLoginSMS(msg: String?) {
        val builder = DialogBuilder()
        builder.title = "提示"
        builder.message = msg
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            UserSwitchPhoneLoginActivity.startSwitch(this, "")
            finish()
        }
        showDialog(builder)
    }

}
