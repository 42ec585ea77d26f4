/*
 * Account-and-security menu. Three rows are registered with the base activity's click handling,
 * and onSingleClick routes them by view id to the password editor, the model's account-binding
 * login, or the account-cancellation confirmation.
 */
package com.zalravo.cargo_owner.user.setting.safe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.setting.UserEditPasswordctivity
import com.zalravo.cargo_owner.user.setting.model.UserSetModel
import com.zalravo.comm.ui.BaseActivity

/**
 * 账号与安全：修改密码、绑定微信、注销账号
 */
class UserSafeSettingActivity : BaseActivity<UserSetModel>() {

    override fun getLayout() = R.layout.user_set_safe_activity

    override fun bindView(bundle: Bundle?) {
        // bindClickEvent is what delivers taps to onSingleClick; a row not registered here never
        // reaches the when below.
        bindClickEvent(findViewById(R.id.tvPassWord))
        bindClickEvent(findViewById(R.id.tvBindWeiXin))
        bindClickEvent(findViewById(R.id.tvLogoutAccount))
    }

    override fun initData() {
    }

    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.tvPassWord -> UserEditPasswordctivity.startUI(this)
            R.id.tvBindWeiXin -> getViewModel(UserSetModel::class.java).weChatLogin(this)
            R.id.tvLogoutAccount -> AccountCancelConfirmActivity.start(this)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, UserSafeSettingActivity::class.java))
        }
    }
}
