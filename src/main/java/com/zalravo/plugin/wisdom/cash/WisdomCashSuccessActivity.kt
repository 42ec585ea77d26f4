/*
 * Shows a result screen for an RspCashConfirmDeposit record: bank name, the tail of the bank
 * number, and the amount. startContentUI stores the record in the launching intent under "data",
 * and onCreate reads it back. initView finds the views and wires the listeners, and initData fills
 * in the texts. The commit button posts an "onCashSuccess" bus event and closes the screen. The
 * bottom layout opens a service phone action through the plugin server, which does nothing if no
 * server is returned.
 */
package com.zalravo.plugin.wisdom.cash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit
import com.zalravo.plugin.wisdom.widget.WisdomHomeBottomLayoutV2

class WisdomCashSuccessActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, data: RspCashConfirmDeposit) {
            val intent = android.content.Intent(context, WisdomCashSuccessActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    private var data: RspCashConfirmDeposit? = null

    private var tvBankDetail: TextView ?= null
    private var tvCashMoney: TextView ?= null
    private var tvCommit: TextView ?= null
    private var customerLayout: WisdomHomeBottomLayoutV2?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_success_activity)
        data = intent.getParcelableExtra("data")
        // initView must run first. Before it, the view fields are null, and the safe calls in
        // initData would leave the texts unset without any error.
        initView()
        initData()
    }

    private fun initData() {
        // For bankName "X" and bankNo "1234" this shows "X  尾号1234". A money value of "100"
        // becomes "100元".
        tvBankDetail?.text = data?.bankName + "  尾号" + data?.bankNo
        tvCashMoney?.text = data?.money + "元"
    }

    private fun initView() {
        UtilStatus.initStatus(this, -1)
        // Each cast throws at startup if the layout lacks that id.
        tvBankDetail = findViewById<View>(R.id.tv_bank_detail) as TextView
        tvCashMoney = findViewById<View>(R.id.tv_cash_money) as TextView
        tvCommit = findViewById<View>(R.id.tv_commit) as TextView
        customerLayout = findViewById<View>(R.id.customer_layout) as WisdomHomeBottomLayoutV2
        tvCommit?.setOnClickListener(this)
        customerLayout?.setListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_commit -> {
                // Subscribers listening for this string are notified before the activity finishes.
                RxBusEventManager.postEvent("onCashSuccess")
                finish()
            }
        }
    }
}
