/*
 * Binds each dispatch list entry to its row view, filling in order, address, cargo, entity, slip,
 * price and type-icon details from the item. It shows or hides two action buttons from the item's
 * buttonDto flags. It registers four child views for clicks, which the hosting fragment's item
 * listener handles by view id.
 */
package com.zalravo.cargo_owner.order.dispatch.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.dispatch.req.RspQueryOrderJidongShipmentList
import com.zalravo.cargo_owner.order.dispatch.req.biddingType
import com.zalravo.cargo_owner.order.dispatch.req.getAddressEnd
import com.zalravo.cargo_owner.order.dispatch.req.getAddressSatrt
import com.zalravo.cargo_owner.order.dispatch.req.getPriceTypeContent

class DispatchListManagerAdapter : BaseQuickAdapter<RspQueryOrderJidongShipmentList, BaseViewHolder>(R.layout.dispatch_waybill_list_adapter) {
    override fun convert(helper: BaseViewHolder?, item: RspQueryOrderJidongShipmentList?) {
        // BaseQuickAdapter passes nullable arguments; a null holder or item leaves the row unbound
        // instead of throwing.
        if (helper == null || item == null) {
            return
        }
        // The slip row is shown only when shipmentCode is non-empty, because setGone takes a
        // visible flag: true shows the view and false sets it to GONE.
        helper.setText(R.id.tv_order, item.orderId)
                .setText(R.id.tv_toast, item.orderCurrentState)
                .setText(R.id.tv_start, item.getAddressSatrt())
                .setText(R.id.tv_end, item.getAddressEnd())
                .setText(R.id.tv_vehicle_info, item.allCargoName)
                .setText(R.id.tv_entity,"业务主体："+ item.upSubsidiaryShortName)
                .setText(R.id.tv_paiche, "派车单： " + item.shipmentCode)
                .setGone(R.id.tv_paiche, !TextUtils.isEmpty(item.shipmentCode))
                .setText(R.id.tv_serial, "自定义编号：" + item.selfComment)
                .setText(R.id.tv_price, item.displayMoney + "元")
                .setText(R.id.tv_money_title, item.getPriceTypeContent() + "(含税)")
        // Bidding orders get the order_waybill_jj icon, and all others get order_waybill_qd.
        helper.setImageResource(R.id.iv_type, if (item.biddingType()) R.drawable.order_waybill_jj else R.drawable.order_waybill_qd)
        // A null buttonDto or a null flag is not equal to true, so the button is hidden in that
        // case.
        setBackgoundTextColor(item.buttonDto?.generateShipment == true, helper, R.id.tv_one, "生成派车单", Color.WHITE, R.drawable.order_btn_blue_solid_5radius_shape)
        setBackgoundTextColor(item.buttonDto?.reGenerateShipment == true, helper, R.id.tv_two, "重新生成派车单", Color.WHITE, R.drawable.order_btn_blue_solid_5radius_shape)
        // These ids must match the when branches in the fragment's onItemChildClick, or the taps
        // go unhandled.
        helper.addOnClickListener(R.id.tv_copy)
                .addOnClickListener(R.id.tv_order)
        helper.addOnClickListener(R.id.tv_one)
                .addOnClickListener(R.id.tv_two)
    }

    /**
     * 设置view显示隐藏，更改文字，设置文字颜色背景颜色
     */
    private fun setBackgoundTextColor(visable: Boolean, helper: BaseViewHolder, viewId: Int, text: String, textColor: Int, @DrawableRes backgroundRes: Int) {
        // visable goes straight to setGone, so true shows the view and false removes it from
        // layout; the text, background and colour are still set when it is hidden.
        helper.setGone(viewId, visable)
                .setText(viewId, text)
                .setBackgroundRes(viewId, backgroundRes)
                .setTextColor(viewId, textColor)
    }
}
