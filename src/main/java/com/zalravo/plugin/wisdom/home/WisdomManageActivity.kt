/*
 * Shows a settings screen with two rows: one opens the bank card list, and the other asks the view
 * model whether a payment password is set. The reply arrives in onCheckSetPassWordSuccess, which
 * opens either the mobile check screen or the password management screen. Other screens open this
 * one through startContentUI.
 */
package com.zalravo.plugin.wisdom.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankCardListActivity
import com.zalravo.plugin.wisdom.databinding.WisdomManageActivityBinding
import com.zalravo.plugin.wisdom.modle.password.WisdomManageModle
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.password.WisdomManagePwdActivity
import com.zalravo.plugin.wisdom.rsp.home.RspCheckSetPassWord

class WisdomManageActivity : AbstractLifecycleActivity<WisdomManageModle>(), View.OnClickListener {

  private lateinit var binding: WisdomManageActivityBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is inflated and set as content before initView, which reads its views.
    binding = WisdomManageActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initView()
  }

  private fun initView() {
    UtilStatus.initStatus(this, -1)
    binding.appToolber.setTitle("智运宝设置")
    binding.rlManageBank.setOnClickListener(this)
    binding.rlSetPwd.setOnClickListener(this)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.rl_manage_bank -> WisdomBankCardListActivity.startContentUI(this)// 管理我的银行卡
      // Nothing opens here; the screen to open is chosen when the view model's reply reaches
      // onCheckSetPassWordSuccess.
      R.id.rl_set_pwd -> viewModel?.checkCashOptEnable()//查看当前账户是否设置支付密码
    }
  }

  @LiveDataMatch
  fun onCheckSetPassWordSuccess(data: RspCheckSetPassWord) {
    // Only the exact string "0" counts as unset; any other value, null included, opens password
    // management.
    if (TextUtils.equals(data.setPwdFlag, "0")) {
      //账户未设置支付密码
      WisdomCheckMobileActivity.startContentUI(this, "1")
    } else {
      WisdomManagePwdActivity.startContentUI(this, true)
    }

  }

  companion object {

    @JvmStatic
    fun startContentUI(context: Context?) {
      val intent = Intent(context, WisdomManageActivity::class.java)
      context?.startActivity(intent)
    }
  }
}
