/*
 * Hosts WaybillDetailFragment for the order id given to start, passing the id from the intent
 * straight to the fragment.
 */
package com.zalravo.cargo_owner.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseActivity

/**
 * Waybill detail: holds the H5 detail page (WaybillDetailFragment) of one waybill, with its action buttons.
 */
class WaybillDetailActivity : BaseActivity<BaseViewModel>() {

    companion object {
        const val EXTRA_ORDER_ID = "extra_order_id_string"

        @JvmStatic
        fun start(context: Context?, orderId: String?) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, WaybillDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.order_waybill_detail_activity

    override fun bindView(bundle: Bundle?) {
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // replacing it again would build a new one.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fy, WaybillDetailFragment.start(intent.getStringExtra(EXTRA_ORDER_ID)))
                .commit()
        }
    }

    /**
     * The activity loads nothing itself.
     */
    override fun initData() {}
}
