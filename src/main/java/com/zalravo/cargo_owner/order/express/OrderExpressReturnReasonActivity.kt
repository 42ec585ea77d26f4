/*
 * Lets the cargo owner pick one of three return reasons and send it. The three rows share select,
 * which keeps the chosen reason text in reason and shows only that row's check mark. tvReturn
 * sends a ReqConsignorExpressReturn built from the three intent ids and that text. The model's
 * reply arrives in onConsignorExpressReturn, which posts the refresh event and closes the screen.
 */
package com.zalravo.cargo_owner.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.databinding.OrderExpressReturnReasonlActivityBinding
import com.zalravo.cargo_owner.order.express.model.OrderConsignorExpressReturnModel
import com.zalravo.cargo_owner.order.express.req.ReqConsignorExpressReturn
import com.zalravo.comm.ui.BaseActivity

/**
 * 回单打回：选择打回原因后打回司机寄来的快递回单，成功后通知快递回单列表刷新
 */
class OrderExpressReturnReasonActivity : BaseActivity<OrderConsignorExpressReturnModel>() {

    companion object {
        private const val DETAIL_ID = "detailId"
        private const val ORDER_ID = "orderId"
        private const val EXPRESS_ID = "expressId"

        @JvmStatic
        fun startContentUI(activity: Activity?, detailId: String?, orderId: String?, expressId: String?) {
            activity?.startActivity(Intent(activity, OrderExpressReturnReasonActivity::class.java).apply {
                putExtra(DETAIL_ID, detailId)
                putExtra(ORDER_ID, orderId)
                putExtra(EXPRESS_ID, expressId)
            })
        }
    }

    private lateinit var binding: OrderExpressReturnReasonlActivityBinding
    /**
     * Holds the reason text sent to the server; empty means nothing is chosen yet, which blocks
     * sending.
     */
    private var reason = ""

    override fun getLayout(): Int = R.layout.order_express_return_reasonl_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the layout already placed in the content frame, its first child, instead of
        // inflating another copy.
        binding = OrderExpressReturnReasonlActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.nmErro.setOnClickListener { select("快递单号错误", binding.nmErroCheck) }
        binding.reasonErro.setOnClickListener { select("快递信息错误", binding.reasonErroCheck) }
        binding.reasonNopape.setOnClickListener { select("未收到纸质回单", binding.reasonNopapeCheck) }
        binding.tvReturn.setOnClickListener {
            if (reason.isEmpty()) {
                showToast("请选择打回原因")
                return@setOnClickListener
            }
            // The ids are read from the intent at tap time; an id that was never passed is sent as
            // null.
            viewModel?.consignorExpressReturn(
                ReqConsignorExpressReturn(
                    intent.getStringExtra(DETAIL_ID),
                    intent.getStringExtra(ORDER_ID),
                    intent.getStringExtra(EXPRESS_ID),
                    reason
                )
            )
        }
        // Starts with nothing chosen: the reason is empty and, because no check view equals null,
        // all marks are hidden.
        select("", null)
    }

    override fun initData() {}

    // 单选：只显示所选原因的勾选
    private fun select(value: String, check: View?) {
        reason = value
        listOf(binding.nmErroCheck, binding.reasonErroCheck, binding.reasonNopapeCheck).forEach {
            // Compares by identity, so only the exact view passed in shows; INVISIBLE keeps each
            // row's space so the layout does not shift.
            it.visibility = if (it === check) View.VISIBLE else View.INVISIBLE
        }
    }

    @LiveDataMatch
    fun onConsignorExpressReturn(msg: String?) {
        showToast(msg)
        RxBusEventManager.postEvent("回单打回")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
