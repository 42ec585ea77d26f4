/*
 * Shows the details of one transport plan, identified by the plan id carried in the launching
 * intent. bindView sets up the waybill list and three click routes: a waybill number opens its
 * waybill detail, and two buttons open the update and adjustment screens. initData asks the view
 * model for the detail. The reply returns through onDetailSuccess, which fills the header and the
 * list. A successful relation-adjustment event triggers the same query again, so the screen
 * refreshes.
 */
package com.zalravo.cargo_owner.transport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.transport.adapter.TransportPlanDetailAdapter
import com.zalravo.cargo_owner.transport.model.TransportPlanModel
import com.zalravo.cargo_owner.transport.req.RspTransportDetail
import com.zalravo.cargo_owner.transport.req.RspTransportDetailV1
import com.zalravo.cargo_owner.transport.req.RxBusTransportEvent
import com.zalravo.cargo_owner.transport.req.splitWeightV1
import com.zalravo.cargo_owner.transport.req.unitV1
import com.zalravo.cargo_owner.transport.req.weightV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

class TransportPlanDetailActivity : BaseActivity<TransportPlanModel>() {

    companion object {
        /**
         * Extra key; jumpPage writes it and planId reads it, so both must use this same constant.
         */
        private const val PLAN_ID = "outOrderNumber"

        @JvmStatic
        fun jumpPage(context: Context, planId: String) {
            val intent = Intent(context, TransportPlanDetailActivity::class.java)
            intent.putExtra(PLAN_ID, planId)
            context.startActivity(intent)
        }
    }

    private val mAdapter = TransportPlanDetailAdapter()

    /**
     * Read once on first use; it is null if the extra was absent, so every caller below falls back
     * to "".
     */
    private val planId by lazy { intent.getStringExtra(PLAN_ID) }

    override fun getLayout(): Int = R.layout.transport_plan_detail_activity

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.swipe_refresh).run {
            // Adds 2dp of spacing between waybill rows.
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(2f)))
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.bindToRecyclerView(findViewById(R.id.swipe_refresh))
        }
        // Only taps on the tvOrderIdV1 child react, and the item is cast to RspTransportDetailV1,
        // so the list data must hold that type.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvOrderIdV1) {
                val item = adapter.getItem(position) as RspTransportDetailV1
                WaybillDetailActivity.start(this, item.orderId)
            }
        }
        findViewById<TextView>(R.id.tvUpdateList).setOnClickListener {
            TransportPlanUpdateActivity.jumpPage(this@TransportPlanDetailActivity, planId ?: "")
        }
        findViewById<TextView>(R.id.adjustment).setOnClickListener {
            TransportPlanAdjustmentActivity.jumpPage(this@TransportPlanDetailActivity, planId ?: "")
        }
    }

    override fun initData() {
        // Starts the only initial load; the result arrives through the tagged handler
        // onDetailSuccess.
        viewModel?.queryDetail(planId ?: "")
    }

    @LiveDataMatch(tag = "运输计划详情")
    fun onDetailSuccess(data: RspTransportDetail?) {
        // A null reply leaves every view as it was.
        data?.let {
            findViewById<TextView>(R.id.tv_code).run {
                text = data.outOrderNumber
            }
            // The arrow appears only when both addresses are non-empty; with an origin but a null
            // destination it stays hidden.
            findViewById<ImageView>(R.id.iv_arrow).setVisible(
                !it.despatchAddress.isNullOrEmpty() && !it.deliverAddress.isNullOrEmpty()
            )

            findViewById<TextView>(R.id.tv_start_address).run {
                text = it.despatchAddress ?: ""
            }
            findViewById<TextView>(R.id.tv_end_address).run {
                text = it.deliverAddress ?: ""
            }
            findViewById<TextView>(R.id.tv_company).run {
                text = it.company
            }

            findViewById<TextView>(R.id.tv_cargo_name_v1).run {
                text = it.cargoName
            }

            // Plain string concatenation with no separator between the amount and its unit.
            findViewById<TextView>(R.id.tv_plan_num_v1).text = it.weightV1() + it.unitV1()
            findViewById<TextView>(R.id.tvDismantleNum_v1).text = it.splitWeightV1() + it.unitV1()
            // orderState picks both the status image and the adjustment button's visibility. "1"
            // shows the button, while "2" and "3" hide it. Any other value, null included, shows
            // the button over a transparent background.
            findViewById<ImageView>(R.id.ivStatus).setBackgroundResource(when (it.orderState) {
                "1" -> {
                    findViewById<TextView>(R.id.adjustment).setVisible(true)
                    R.drawable.trans_port_effective
                }

                "2" -> {
                    findViewById<TextView>(R.id.adjustment).setVisible(false)
                    R.drawable.transport_plan_completed
                }

                "3" -> {
                    findViewById<TextView>(R.id.adjustment).setVisible(false)
                    R.drawable.transport_plan_delete
                }

                else -> {
                    //未知
                    findViewById<TextView>(R.id.adjustment).setVisible(true)
                    R.color.transparent
                }
            })
            // Replaces the whole list with rootArray instead of appending to it.
            mAdapter.setNewData(it.rootArray)
        }
    }

    /**
     * 调整运单关系成功后刷新详情
     */
    @RxBusEvent(from = "调整运单关系成功")
    fun onUpdateSuccess(data: RxBusTransportEvent) {
        // Failed adjustments are ignored; only success re-runs the detail query.
        if (data.success) {
            viewModel?.queryDetail(planId ?: "")
        }
    }
}
