/*
 * A pending-items screen whose layout holds three tappable text views. Two of them open the
 * returned-order confirmation list with first arguments 0 and 2, and the third opens the
 * settlement application list. Each list opens with an empty string as its last argument.
 */
package com.zalravo.cargo_owner.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity

/**
 * 待办事项
 */
class PendingMattersActivity : AbstractLifecycleActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context) {
            context.startActivity(Intent(context, PendingMattersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_pending_matters_activity)
        findViewById<TextView>(R.id.tv_2).setOnClickListener {
            ReturnedOrderConfirmListActivity.start(this, 0, "")
        }
        findViewById<TextView>(R.id.tv_3).setOnClickListener {
            SettlementApplicationListActivity.start(this, 0, "")
        }
        findViewById<TextView>(R.id.tv_4).setOnClickListener {
            ReturnedOrderConfirmListActivity.start(this, 2, "")
        }
    }
}
