/*
 * Fills an inflated confirm-quantity layout from one Rsp1QueryConsignorOrderStateOfMobile. Each
 * constructor calls init, which inflates the layout into this view, so the synthetic view fields
 * that setData uses exist only after construction. setData chooses the order tag image and writes
 * the route, weight, freight, advance ratio, advance amount and driver text. It shows the
 * rejection reason only for advanceState "2".
 */
package com.zalravo.cargo_owner.order.consignor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.formatDeliverWeight
import com.zalravo.cargo_owner.order.consignor.req.formatDriverInfo
import com.zalravo.cargo_owner.order.consignor.req.formatEndAddress
import com.zalravo.cargo_owner.order.consignor.req.formatStartAddress
import com.zalravo.comm.utils.ex.ViewUtil
import kotlinx.android.synthetic.main.order_consignor_confirm_order_view.view.*

/**
 * 货主订单-确认数量视图
 */
class OrderConsignorConfirmOrderView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // The two-argument inflate with a non-null root attaches the inflated children directly to
        // this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.order_consignor_confirm_order_view, this)
    }

    fun setData(item: Rsp1QueryConsignorOrderStateOfMobile) {
        // A non-empty orderCarpoolingId takes precedence over orderModel, so the carpool tag is
        // shown whatever orderModel holds. TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(item.orderCarpoolingId)) {
            ViewUtil.setVisible(img_order_model, true)
            img_order_model.setImageResource(R.drawable.deliver_order_nil_tag)
        }else {
            // Only "0" and "1" map to a flag. Any other value, including "", hides the image.
            when (item.orderModel) {
                "0" -> {
                    ViewUtil.setVisible(img_order_model, true)
                    img_order_model.setImageResource(R.drawable.base_flag_1)
                }
                "1" -> {
                    ViewUtil.setVisible(img_order_model, true)
                    img_order_model.setImageResource(R.drawable.base_flag_2)
                }
                else -> {
                    ViewUtil.setVisible(img_order_model, false)
                }
            }
        }

        tv_origin.text = item.formatStartAddress()
        tv_end.text = item.formatEndAddress()
        // Weight goes through a format helper, but freight, ratio and advance amount are
        // interpolated as raw field values between fixed label text.
        tv_deliver_weight.text = "实际数量：${item.formatDeliverWeight()}"
        tv_consignor_money.text = "运费：${item.pbConsignorMoneyStr}元"

        tv_advance_ratio.text = "优先支付比例：${item.advanceRatio}%"
        tv_consignor_advance_money.text = "优先支付金额：${item.consignorAdvanceMoney}元"
        tv_driver_info.text = item.formatDriverInfo()

        // Visibility is set in both branches, so setting new data on the same view never leaves an
        // earlier rejection reason showing.
        if (item.advanceState == "2") {
            ViewUtil.setVisible(tv_repulse_reason, true)
            tv_repulse_reason.text = "打回原因：${item.repulseReason}"
        } else {
            ViewUtil.setVisible(tv_repulse_reason, false)
        }

    }
}
