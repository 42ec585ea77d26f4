/*
 * Binds one EWaybill to a list row. convert first calls showCommUI, which resets shared views,
 * labels and click targets and hides the optional blocks. It then calls showUnloadUI, which shows
 * the distance block, the leave button and the price. The order matters: the common pass hides
 * ll_jl and tv_one, so running it second would hide them again. Views registered with
 * addOnClickListener are forwarded to the activity's onItemChildClick. Holders are reused, so each
 * conditional view is set in every path.
 */
package com.zalravo.cargo_owner.order.venue

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.entity.EWaybill

class VenueWaybillAdapter :
    BaseQuickAdapter<EWaybill, BaseViewHolder>(R.layout.order_venue_waybill_list_adapter) {
    val mBlueColor = Color.parseColor("#ff3d85ff")

    override fun convert(helper: BaseViewHolder, item: EWaybill) {
        showCommUI(helper, item)
        showUnloadUI(helper, item)
    }

    private fun showCommUI(helper: BaseViewHolder, data: EWaybill) {
        // These resets give recycled holders a known state before showUnloadUI decides which
        // buttons and blocks to show.
        helper.setGone(R.id.cl_order_time, false)
            .setGone(R.id.tv_price_time, false)
            .setGone(R.id.tv_price_old, false)
            .setGone(R.id.tv_one, false)
            .setGone(R.id.tv_twon, false)
            .setGone(R.id.ll_jl, false)
            .setGone(R.id.cl_warning, false)
            .setGone(R.id.iv_paly_oil, data.oil())
            .setGone(R.id.tv_paly_prepay, data.advance())
            .setGone(R.id.iv_paly_receipt, data.receipt())
            .setGone(R.id.iv_paly_orderPreset, data.orderPresetFlag())
            .setImageResource(R.id.iv_paly_orderPreset, R.drawable.order_list_comm_item_label_4)
            .setGone(R.id.iv_risk, data.risk())

            .setGone(R.id.tv3, true)
            .addOnClickListener(R.id.tv3)
            .addOnClickListener(R.id.tv_one)
            .addOnClickListener(R.id.tv_twon)




            .setText(R.id.tv_order, data.orderId)
            .setText(R.id.tv_toast, data.orderCurrentState)
            .addOnClickListener(R.id.tv_toast)
            .setText(R.id.tv_start, data.addressSatrt)
            .setText(R.id.tv_end, data.addressEnd)
            .setText(R.id.tv_vehicle_info, data.goodsDescription)
            .setImageResource(
                R.id.iv_type,
                if (data.biddingType()) R.drawable.order_waybill_jj else R.drawable.order_waybill_qd
            )

            .setGone(R.id.tv_pick_person, data.isPick)
            .setText(R.id.tv_pick_person, data.pickInfo)
            .setText(R.id.tv_paly_prepay, data.advanceText())
            .setText(R.id.tv_money_title, data.priceTypeContent)
            .addOnClickListener(R.id.tv_copy)
            .addOnClickListener(R.id.tv_order)

            .setText(R.id.tv_entity, data.consignorSubsidiaryName)
        // Both branches set cl_exception, so a reused holder never keeps the previous waybill's
        // exception block.
        if (data.exceptionInfo != null)
            helper.setGone(R.id.cl_exception, true)
                .setText(R.id.tv_exception, data.exceptionInfo.exceptionName)
                .addOnClickListener(R.id.tv_handle_exception)
                .setGone(R.id.tv_handle_exception, data.exceptionInfo.isShow)
        else helper.setGone(R.id.cl_exception, false)
    }

    private fun showUnloadUI(helper: BaseViewHolder, data: EWaybill) {

            // Values are inserted as-is with %s, so a distance of 12.5 and 3 days give
            // "距目的地约12.5km" and "预计3天后到达".
            helper.setGone(R.id.ll_jl, true)
                .setText(R.id.tv_jl, String.format("距目的地约%skm", data.distance))
                .setText(R.id.tv_day, String.format("预计%s天后到达", data.estimatedArrivalTime))
                .setText(
                    R.id.tv_car_number,
                    data.plateNumber + " 正在运输中"
                )
            // tv_one is visible only when leaveFlag() is true. It shows white text (-1 is
            // 0xFFFFFFFF) on the blue shape.
            setBackgoundTextColor(
                data.leaveFlag(), helper, R.id.tv_one,
                "允许出厂", -1, R.drawable.order_btn_blue_solid_5radius_shape
            )
        // Preset orders show the old price struck through and prefix the current price with "预挂价".
        if (data.orderPresetFlag()) {
            val textView = helper.getView<TextView>(R.id.tv_price_old)
            textView.visibility = View.VISIBLE
            // Assigning flags replaces every paint flag with strike-through alone, which clears
            // anti-aliasing. The next line turns it back on.
            textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            textView.paint.isAntiAlias = true
            // freightType "1" shows the per-unit record; any other value, including null, shows
            // the total record. For example, "1" with a unit record of 80 gives "80元".
            textView.text = String.format(
                "%s元",
                if (TextUtils.equals(
                        "1",
                        data.freightType
                    )
                ) data.pbConsignorDisplayUnitMoneyRecords else data.pbConsignorDisplayMoneyRecords
            )
            helper.setText(R.id.tv_price, String.format("预挂价%s元", data.displayMoney))
        } else {
            // Non-preset rows hide the old price, because a reused holder may have shown it.
            helper.setGone(R.id.tv_price_old, false)
                .setText(R.id.tv_price, String.format("%s元", data.displayMoney))
        }
    }

    /**
     * Sets visibility, text, background and text color together, so each call fully restyles the
     * button.
     */
    private fun setBackgoundTextColor(
        visable: Boolean,
        helper: BaseViewHolder,
        viewId: Int,
        text: String,
        textColor: Int,
        backgroundRes: Int
    ) {
        helper.setGone(viewId, visable)
            .setText(viewId, text)
            .setBackgroundRes(viewId, backgroundRes)
            .setTextColor(viewId, textColor)
    }

}
