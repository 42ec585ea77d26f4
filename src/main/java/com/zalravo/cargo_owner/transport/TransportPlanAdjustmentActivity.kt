/*
 * Moves the orders of one plan, identified by the outOrderNumber extra, under another third-party
 * number in two steps. When the screen starts, initData asks queryAdjustListV1 for the orders, and
 * the V1 view lists them and can filter them by the search box. Its onRight hides V1 and the
 * search bar, shows V2 and asks queryAdjustListV2 for candidate numbers; V2's onLeft switches
 * back. V2's onSure sends updateOrderRelations with the chosen number, the original plan id and
 * the ids of V1's orders. On success the screen posts an RxBusTransportEvent, which
 * TransportPlanActivity uses to reload, and then closes.
 */
package com.zalravo.cargo_owner.transport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.transport.model.TransportPlanModel
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanAdjustV1
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanAdjustV2
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanUpdateOrderRelations
import com.zalravo.cargo_owner.transport.req.RspTransportAdjustV1
import com.zalravo.cargo_owner.transport.req.RspTransportAdjustV2
import com.zalravo.cargo_owner.transport.req.RxBusTransportEvent
import com.zalravo.cargo_owner.transport.widget.TransportPlanAdjustViewV1
import com.zalravo.cargo_owner.transport.widget.TransportPlanAdjustViewV2
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible

class TransportPlanAdjustmentActivity : BaseActivity<TransportPlanModel>() {

    companion object {
        /**
         * The extra key is also the value that jumpPage writes, so the caller's outOrderNumber
         * becomes planId here.
         */
        private const val PLAN_ID = "outOrderNumber"

        @JvmStatic
        fun jumpPage(context: Context, planId: String) {
            context.startActivity(Intent(context, TransportPlanAdjustmentActivity::class.java).apply {
                putExtra(PLAN_ID, planId)
            })
        }
    }

   /**
    * This is read once, on first use; a missing extra gives null, and every use replaces null with
    * an empty string.
    */
   private val planId by lazy {  intent.getStringExtra(PLAN_ID) }

    override fun getLayout(): Int {
        return R.layout.transport_plan_adjustment_activity
    }

    override fun bindView(bundle: Bundle?) {
        findViewById<TransportPlanAdjustViewV1>(R.id.tpV1).setListener(object :
            TransportPlanAdjustViewV1.Listener {
            override fun onRight(data: List<RspTransportAdjustV1>) {
                findViewById<TransportPlanAdjustViewV1>(R.id.tpV1).setVisible(false)
                findViewById<ConstraintLayout>(R.id.clSearch).setVisible(false)
                findViewById<TransportPlanAdjustViewV2>(R.id.tpV2).setVisible(true)
                viewModel?.queryAdjustListV2(ReqTransportPlanAdjustV2(planId ?: ""))
            }
        })
        findViewById<TransportPlanAdjustViewV2>(R.id.tpV2).setListener(object : TransportPlanAdjustViewV2.Listener{
            override fun onLeft() {
                findViewById<TransportPlanAdjustViewV1>(R.id.tpV1).setVisible(true)
                findViewById<ConstraintLayout>(R.id.clSearch).setVisible(true)
                findViewById<TransportPlanAdjustViewV2>(R.id.tpV2).setVisible(false)
            }

            // bean is the number chosen in V2, and it becomes the new outOrderNumber while planId
            // is sent as the original.
            override fun onSure(bean: String) {
                viewModel?.updateOrderRelations(ReqTransportPlanUpdateOrderRelations().apply {
                    outOrderNumber = bean
                    orginOutOrderNumber = planId ?: ""
                    // comma-separated ids of all listed orders
                    orderIds = findViewById<TransportPlanAdjustViewV1>(R.id.tpV1).run {
                        val buder = StringBuilder()
                        // The last element gets no trailing comma, so ids 11, 12 and 13 give
                        // "11,12,13", one id gives "11" and an empty list gives an empty string.
                        this.getData().forEachIndexed { index, v ->
                            if (index == this.getData().size -1 ){
                                buder.append("${v.orderId}")
                            }else{
                                buder.append("${v.orderId},")
                            }

                        }
                        buder.toString()
                    }


                })
            }
        })
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // This filter runs inside V1 only; it makes no new view-model request.
            findViewById<TransportPlanAdjustViewV1>(R.id.tpV1).filterData(findViewById<EditText>(R.id.search_title).text.toString().trim())
        }
    }

    override fun initData() {
        // The plan id goes both into the V1 query and to the V1 view directly.
        viewModel?.queryAdjustListV1(ReqTransportPlanAdjustV1(planId ?: ""))
        findViewById<TransportPlanAdjustViewV1>(R.id.tpV1).setData(planId ?: "")
    }

    @LiveDataMatch(tag = "获取第三方编号下的运单")
    fun onPageListV2Success(data: RspTransportAdjustV2?) {
        // When the response is null, null is passed to V2.
        findViewById<TransportPlanAdjustViewV2>(R.id.tpV2).setData(data?.outOrderNumbers)
    }

    @LiveDataMatch(tag = "获取第三方编号列表")
    fun onPageListV1Success(data: PageList<RspTransportAdjustV1>?) {
        findViewById<TransportPlanAdjustViewV1>(R.id.tpV1).setData(data)
    }

    @LiveDataMatch(tag = "确定调整操作")
    fun onUpdateSuccess() {
        // The event has to be posted before finish so that the list screen reloads page 1 when the
        // user returns to it.
        RxBusEventManager.postEvent(RxBusTransportEvent(success = true))
        finish()
    }
}
