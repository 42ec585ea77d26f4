/*
 * Shows a screen with a single button that closes it with finish(). The start function opens the
 * screen only when given a non-null Context, bindView wires the button, and initData does nothing.
 */
package com.zalravo.cargo_owner.order.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseActivity

/**结算成功页面*/
class ConfirmSettlementSuccessActivity : BaseActivity<SettlementApplicationModel>() {

    override fun getLayout(): Int = R.layout.order_confirm_settlement_success_activity

    override fun bindView(p0: Bundle?) {
        findViewById<Button>(R.id.btnConfirmSettlementGotIt).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes start return silently instead of throwing.
            if (null == context) return
            context.startActivity(Intent(context, ConfirmSettlementSuccessActivity::class.java))
        }
    }

}
