/*
 * Binds each shipment plan row to the shipment_plan_item layout through BaseQuickAdapter. convert
 * copies the places and send time as given, and writes the quantities with Chinese label prefixes.
 * It registers the edit and delete views as child click targets, so the hosting screen handles
 * those taps. A null holder or item leaves the row unbound.
 */
package com.zalravo.cargo_owner.shipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.shipment.req.RspShipmentPlanList

class ShipmentPlanAdapter : BaseQuickAdapter<RspShipmentPlanList, BaseViewHolder>(R.layout.shipment_plan_item) {

    override fun convert(helper: BaseViewHolder?, item: RspShipmentPlanList?) {
        helper?.let {
            item?.let {
                helper.setText(R.id.tvStart, item.despatchPlace)
                helper.setText(R.id.tv_end, item.deliverPlace)
                helper.setText(R.id.tvInStockNum, "库存量：${item.inventory}")
                helper.setText(R.id.tvConsumeNum, "消耗量：${item.consumption}")
                helper.setText(R.id.tvTime, item.sendTime)
                helper.setText(R.id.tv_1, "日计划车数：${item.dayPlanVehicleNum}")
                helper.setText(R.id.tv_2, "已装车辆数：${item.loadedVehicleNum}")
                helper.setText(R.id.tv_3, "待装车辆数：${item.unloadedVehicleNum}")
                helper.setText(R.id.tv_4, "报号车辆数：${item.reportVehicleNum}")
                helper.setText(R.id.tv_6, "警戒库存：${item.deterrentLine}")
                // Taps on these views go to the adapter's item-child-click listener, where the
                // view id tells edit from delete.
                helper.addOnClickListener(R.id.tvEdit)
                helper.addOnClickListener(R.id.tvDelete)
            }
        }
    }
}
