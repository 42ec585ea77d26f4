/*
 * Shows the detail of one order, whose id arrives through the intent, and lets the user call its
 * carrier. start stores the id under "orderId", and initData reads it back and asks the view model
 * for the detail. onQueryDetail fills the text views and stores the carrier number that the call
 * button dials.
 */
package com.zalravo.cargo_owner.order.pledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.pledge.model.PledgeMainModelDetail
import com.zalravo.cargo_owner.order.pledge.req.RspPledgeMainDetail
import com.zalravo.cargo_owner.order.pledge.req.getCyfStr
import com.zalravo.cargo_owner.order.pledge.req.getVehicleStr
import com.zalravo.cargo_owner.order.pledge.req.showApplyState
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.ViewUtil

class PledgeMainDetailActivity : BaseActivity<PledgeMainModelDetail>() {

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent =
                Intent(context, PledgeMainDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty if the intent has no "orderId" extra, because orEmpty turns a null into an empty
     * string.
     */
    private var orderId = ""
    /**
     * Only onQueryDetail sets this, so it stays empty until a detail has loaded.
     */
    private var carrierMobile = ""

    override fun getLayout(): Int {
        return R.layout.pledge_main_detail_activity
    }

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(findViewById<TextView>(R.id.btn_pledge_call))
    }


    override fun initData() {
        orderId = intent.getStringExtra("orderId").orEmpty()
        // The result comes back through onQueryDetail; a null viewModel skips the query entirely.
        viewModel?.queryDetail(orderId)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_pledge_call -> {
                // Dials whatever carrierMobile holds at the moment of the tap, using the
                // application context rather than this activity.
                PhoneUtil.callPhone(
                    AppCacheManager.getApplication(),
                    carrierMobile
                )
            }

            else -> {}

        }
    }

    @LiveDataMatch
    fun onApplySuccess() {
        // Closes the screen when the view model reports a successful application.
        finish()
    }

    @LiveDataMatch
    fun onQueryDetail(data: RspPledgeMainDetail?) {
        // A null response leaves every view and carrierMobile as they were.
        data?.let {
            findViewById<TextView>(R.id.tv_order).text = "运单号  ${it.orderId}"
            findViewById<TextView>(R.id.tv_order_start).text = it.despatchCity
            findViewById<TextView>(R.id.tv_order_end).text = it.deliverCity
            findViewById<TextView>(R.id.yv_order_good_name).text = it.allCargoName
            // Joins the carrier text and the vehicle text from the extension helpers with " | ".
            findViewById<TextView>(R.id.tv_order_owner_name).text = it.getCyfStr() + " | " + it.getVehicleStr()
            findViewById<TextView>(R.id.tv2).text = it.receiptMoney
            findViewById<TextView>(R.id.tv4).text = it.consignorDeposit
            findViewById<TextView>(R.id.tv6).text = it.showApplyState()
            findViewById<TextView>(R.id.tv8).text = it.claimReason
            // The call button is made visible in the same step that stores carrierMobile, which
            // ties calling to a loaded detail.
            ViewUtil.setVisible(findViewById<TextView>(R.id.btn_pledge_call), true)

            carrierMobile = it.carrierMobile
        }
    }
}
