/*
 * Landing screen of the freight loan pass. Its three entries each open their own screen:
 * withdrawal application, loan management and information service fees. It keeps no state and
 * loads no data, since initData is empty. Other screens open it through jumpPage.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseActivity
import kotlinx.android.synthetic.main.freight_pass_home_activty.*

/**
 * 运费贷-通行证-首页
 */
class FreightPassHomeActivity : BaseActivity<BaseViewModel>() {

    override fun bindView(savedInstanceState: Bundle?) {
        // Registering the three views here is what lets onSingleClick receive their taps.
        bindClickEvent(freightView1)
        bindClickEvent(freightView2)
        bindClickEvent(freightView3)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Taps on any other view id fall through with no action after the base class handling.
        when (v.id) {
            R.id.freightView1 -> {//申请提现
                FreightWithDrawActivity.jumpPage(this)
            }
            R.id.freightView2 -> {//贷款管理
                FreightLoanManagementActivity.jumpPage(this)
            }
            R.id.freightView3 -> {//信息服务费
                FreightInformationServiceFeeActivity.jumpPage(this)
            }
        }
    }

    override fun getLayout(): Int{
        return R.layout.freight_pass_home_activty
    }

    override fun initData() {
    }

    companion object{
        @JvmStatic
        fun jumpPage(context: Context?){
            // If context is null, the safe call skips startActivity and nothing opens.
            val intent = Intent(context,FreightPassHomeActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
