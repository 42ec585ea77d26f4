/*
 * Shows the accounts saved on this device and lets the user switch to one, add one or clear one.
 * Account ids and token ids come from a JSON list of ELogin cached under LOGIN_ACCOUNT_LIST.
 * initData sends those user ids to UserSwitchModel and fills the adapter with the returned account
 * details. Tapping a row logs in through LoginAccountModel with that account's cached token. The
 * model's outcomes come back through the @LiveDataMatch methods, which open error screens, a
 * device verification dialog, a password-change prompt or the home screen.
 */
package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.findTokenId
import com.zalravo.cargo_owner.findUserId
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.HomeActivity
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.cargo_owner.user.login.activity.RegisterStep1Activity
import com.zalravo.cargo_owner.user.login.activity.SelectPersonDialog
import com.zalravo.cargo_owner.user.login.activity.UserLoginErrorDialogActivity
import com.zalravo.cargo_owner.user.login.activity.UserLoginOtherErrorDialogActivity
import com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog
import com.zalravo.cargo_owner.user.login.entity.RxReStarHome
import com.zalravo.cargo_owner.user.login.mode.LoginAccountModel
import com.zalravo.cargo_owner.user.login.request.ReqLogin
import com.zalravo.cargo_owner.user.login.showNeedEditPwdDialog
import com.zalravo.cargo_owner.user.setting.adapter.UserSwitchAccountAdapter
import com.zalravo.cargo_owner.user.setting.dialog.UserClearAccountDialog
import com.zalravo.cargo_owner.user.setting.model.ReqQueryUserInfosByUserIds
import com.zalravo.cargo_owner.user.setting.model.RspQueryUserInfosByUserIds
import com.zalravo.cargo_owner.user.setting.model.UserSwitchModel
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.NormalInfoDialog
import kotlin.jvm.JvmStatic

class UserSwitchAccountActivity : BaseActivity<BaseViewModel>() {

    /**
     * Public so that ClearAccountCallback can remove a row and call initData after an account is
     * cleared.
     */
    val mAdapter = UserSwitchAccountAdapter()
    /**
     * Holds the last tapped row so that later login callbacks can use its user name.
     */
    private var itemSwitch: RspQueryUserInfosByUserIds? = null
    private var inflateView: View? = null
    override fun bindView(bundle: Bundle?) {
        // The right button's text doubles as the mode state. "管理" enters manage mode, showing the
        // adapter's row operations and hiding the add-account footer. "取消" returns to normal mode
        // and puts the footer back.
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            val text = findViewById<AppToolber>(R.id.appToolbar).tvRight.text
            if ("管理" == text) {
                findViewById<AppToolber>(R.id.appToolbar).tvRight.text = "取消"
                mAdapter.refreshOperation(true)
                mAdapter.removeFooterView(inflateView)
            } else if ("取消" == text) {
                findViewById<AppToolber>(R.id.appToolbar).tvRight.text = "管理"
                mAdapter.refreshOperation(false)
                mAdapter.addFooterView(inflateView)
            }
        }
        // The toolbar listener refers to inflateView, but it only reads it on click, and by then
        // this inflation has run.
        inflateView = layoutInflater.inflate(R.layout.user_switch_account_footer_view, null)
        inflateView?.setOnClickListener(View.OnClickListener {
            val jsonArray: List<ELogin>? = JsonUtil.toJsonArray(
                AppCacheManager.getCacheEditServer().getString(LOGIN_ACCOUNT_LIST, null),
                ELogin::class.java
            )
            val logins = jsonArray?:mutableListOf()
            // Adding is allowed below ten saved accounts. At ten or more, a dialog offers to enter
            // manage mode instead, repeating the same steps as the toolbar toggle.
            if (logins.size < 10) {
                UserSwitchAccountLoginActivity.startSwitch(this, "")
            } else {
                DialogBuilder().let {
                    it.setTitle("提示")
                    it.setMessage("当前设备管理账号已达到上限，建议清除无效设备后添加")
                    it.setCancelTextListener("放弃") { dialog, which -> dialog.dismiss() }
                    it.setOKTextListener("去清除") { dialog, which ->
                        dialog.dismiss()
                        findViewById<AppToolber>(R.id.appToolbar).tvRight.text = "取消"
                        mAdapter.refreshOperation(true)
                        mAdapter.removeFooterView(inflateView)
                    }
                    showDialog(it)
                }
            }
        })
        mAdapter.addFooterView(inflateView)
        mAdapter.bindToRecyclerView(findViewById(R.id.recycler_view))
        // The row data is cast to the response type that initData puts into the adapter.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val ids = adapter.data[position] as RspQueryUserInfosByUserIds
            itemSwitch = ids

            // The saved list is re-read on each tap, so it reflects accounts added or cleared
            // since the list was shown.
            val jsonArray: List<ELogin>? = JsonUtil.toJsonArray(
                AppCacheManager.getCacheEditServer().getString(LOGIN_ACCOUNT_LIST, null),
                ELogin::class.java
            )?: mutableListOf()
            ReqLogin.AccountBuilder().let {
                // findTokenId looks up the cached token by userId and nooType, with nulls replaced
                // by empty strings before the lookup.
                it.setLoginTokenId(
                    jsonArray!!.toMutableList().findTokenId(
                        ids.userId ?: "",
                        ids.nooType ?: ""
                    ))
                it.setSwitchLoginFlag(true)
                it.setLoginName(ids.userNm)
                getViewModel(LoginAccountModel::class.java).login(it.bulder())
            }
        }
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position ->
            val item = adapter.data[position] as RspQueryUserInfosByUserIds
            // Only the row's tv3 control, whose id comes from the deliver module's R, opens the
            // confirmation dialog. The callback gets the position so it can remove that row.
            if (view.id == com.zalravo.cargo_owner.deliver.R.id.tv3) {
                UserClearAccountDialog(
                    item.userNm,
                    ClearAccountCallback(item, this, position)
                ).show(this)
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    public override fun initData() {
        val jsonArray: List<ELogin>? = JsonUtil.toJsonArray(
            AppCacheManager.getCacheEditServer().getString(LOGIN_ACCOUNT_LIST, null),
            ELogin::class.java
        )?:mutableListOf()
        // With no saved accounts, no request is sent and the adapter keeps whatever data it
        // already had.
        if (jsonArray.isNullOrEmpty()){
            return
        }
        getViewModel(UserSwitchModel::class.java)
            ?.execute(ReqQueryUserInfosByUserIds(
                    jsonArray.findUserId()
                )) { response: BaseRsp<PageList<RspQueryUserInfosByUserIds>> ->
                if (response.success()) {
                    // The returned rootArray replaces the adapter data as a whole.
                    mAdapter.setNewData(response.data?.rootArray)
                } else {
                    showToast(response.msg)
                }
            }
    }

    companion object {

        /**
         * Cache key shared with ClearAccountCallback. Its value is a JSON array of ELogin entries.
         */
        const val LOGIN_ACCOUNT_LIST = "LOGIN_ACCOUNT_LIST"

        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, UserSwitchAccountActivity::class.java)
            context?.startActivity(intent)
        }
    }


    @LiveDataMatch
    fun loginError(data: String?) {
        UserLoginOtherErrorDialogActivity.startContentUI(this, data)
    }

    @LiveDataMatch
    fun toLoginView(data: String?) {
        // Opens the switch login screen with the given data and closes this list.
        UserSwitchAccountLoginActivity.startSwitch(this, data)
        finish()
    }

    @LiveDataMatch
    fun gotoLoginSMS(msg: String?) {
        DialogBuilder().let {
            it.setTitle("提示")
            it.setMessage(msg)
            it.setOkListener { dialog, _ ->
                dialog.dismiss()
                // After the message is acknowledged, the switch phone login screen opens and this
                // list closes.
                UserSwitchPhoneLoginActivity.startSwitch(this, "")
                finish()
            }
            showDialog(it)
        }
    }

    @LiveDataMatch(tag = "去注册")
    fun onRegiester() {
        RegisterStep1Activity.start(this, "", itemSwitch?.userNm)
    }

    @LiveDataMatch
    fun loginNoAccountError(data: String?) {
         // Passes the tapped account's name, or an empty string if no row has been tapped yet.
         UserLoginErrorDialogActivity.startContentUI(this, data, itemSwitch?.userNm ?: "")
    }

    private var authenticationDialog: com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog? =
        null

    @LiveDataMatch(tag = "新设备认证短信发送成功")
    fun onSendAuthenticationCodeSuccess(loginAccount: ELogin?) {
        // The dialog is created once and reused. Later sends only update its login and show it
        // when hidden, so a resend never opens a second dialog.
        if (authenticationDialog == null) {
            authenticationDialog =
                com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog(this)
                    .setListener(object :
                        com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog.Listener {
                        override fun onReSendCode(data: ELogin) {
                            getViewModel(LoginAccountModel::class.java).sendAuthenticationSMS(data)
                        }

                        // The entered code goes to the model's checkAuthenticationCode with the
                        // login that the dialog currently holds.
                        override fun onCommit(data: ELogin, code: String) {
                            getViewModel(LoginAccountModel::class.java)
                                .checkAuthenticationCode(data, code)
                        }

                    })
        }
        authenticationDialog?.setLogin(loginAccount)
        if (authenticationDialog?.isShowing != true) {
            authenticationDialog?.show()
        }
    }


    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    fun onLoginSuccess(mELogin: ELogin) {
        // The switched-to account's name is stored under login_name before navigating.
        AppCacheManager.putCache("login_name", itemSwitch?.userNm)
        gotoHome(mELogin)
    }

    @LiveDataMatch(tag = "登录ZCZY-10873 供应链会员中台-用户部分")
    fun onLoginSuccessToast(mELogin: ELogin) {
        SelectPersonDialog(this, mELogin.notUserTypeMsg) { dialog, which ->
            dialog.dismiss()
            // Choice 1 asks the model to switch user type, which on success arrives at
            // onSwitchUserTypeSuccess. Any other choice closes the screen and drops the session.
            if (which == 1) {
                //切换身份
                getViewModel(LoginAccountModel::class.java)
                    .switchUserType()
            } else {
                finish()
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
            }
        }.show()
    }

    /**
     * 切换身份成功
     */
    @LiveDataMatch
    fun onSwitchUserTypeSuccess() {
        // The finish here runs at once, while toHome's own HomeActivity start and finish run later
        // from its delayed post.
        toHome()
        CertificationUtils.hzCertification(this)
        finish()
    }

    private fun gotoHome(login: ELogin) {
        // When wheterChangePassword is "1", a prompt appears first. The left button still goes
        // home, and the right button opens the password editor without going home.
        if (TextUtils.equals("1", login.wheterChangePassword)) {
            showNeedEditPwdDialog(
                object : com.zalravo.comm.widget.dialog.NormalInfoDialog.NormalInfoDialogListener {
                    override fun onClickLeftBtn(dialog: NormalInfoDialog) {
                        dialog.dismiss()
                        toHome()
                    }

                    override fun onClickDefRightBtn(dialog: NormalInfoDialog) {
                        dialog.dismiss()
                        UserEditPasswordctivity.startUI(this@UserSwitchAccountActivity)
                    }

                })
        } else {
            toHome()
        }
    }

    private fun toHome() {
        // The restart event is posted first. HomeActivity is started and this screen finished 500
        // ms later on the main looper.
        RxBusEventManager.postEvent(RxReStarHome(true))
        Handler(Looper.getMainLooper())
            .postDelayed({HomeActivity.start(this)
                finish()},500)
    }
    override fun getLayout(): Int {
        return R.layout.user_switch_account_activity
    }

}
