package com.zalravo.cargo_owner.transport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.transport.req.RspTransportPlan
import com.zalravo.cargo_owner.transport.req.orderNumV1
import com.zalravo.cargo_owner.transport.req.onLoadWeightV1
import com.zalravo.cargo_owner.transport.req.splitWeightV1
import com.zalravo.cargo_owner.transport.req.unitV1
import com.zalravo.cargo_owner.transport.req.weightV1

/**
 * Binds one transport plan card: route names, quantities with unit, and a status badge that also
 * decides which action buttons show.
 */
class TransportPlanAdapter : BaseQuickAdapter<RspTransportPlan, BaseViewHolder>(R.layout.transport_plan_item) {

    override fun convert(helper: BaseViewHolder?, item: RspTransportPlan) {
        if (helper == null) {
            return
        }
        helper.setText(R.id.despatchCompanyNameV1, item.despatchCompanyName)
        helper.setText(R.id.deliverCompanyNameV1, item.deliverCompanyName)
        helper.setText(R.id.title, item.title)
        helper.setText(R.id.outOrderNumber, item.outOrderNumber)
        helper.setText(R.id.orderV1, item.allCargoName)
        // The weight text is the number followed directly by the unit, with no space.
        helper.setText(R.id.weightV1, item.weightV1() + item.unitV1())
        helper.setText(R.id.weight, item.splitWeightV1() + item.unitV1())
        helper.setText(R.id.tvTransportNumV1, item.orderNumV1() + "单")
        helper.setText(R.id.tvTransportNumV3, item.onLoadWeightV1() + item.unitV1())
        // setGone(id, true) shows the view and false hides it, so the arrow hides when either
        // company name is null or empty.
        if (item.despatchCompanyName.isNullOrEmpty() || item.deliverCompanyName.isNullOrEmpty()) {
            helper.setGone(com.zalravo.cargo_owner.deliver.R.id.iv_arrow, false)
        } else {
            helper.setGone(com.zalravo.cargo_owner.deliver.R.id.iv_arrow, true)
        }
        // The status code decides the badge drawable and whether the bill and adjustment buttons show.
        // Any unknown code shows both buttons and a transparent background.
        val imgRes = when (item.orderState) {
            "1" -> {
                // 有效
                helper.setGone(R.id.bill, true)
                helper.setGone(R.id.adjustment, true)
                R.drawable.trans_port_effective
            }
            "2" -> {
                // 已完成
                helper.setGone(R.id.bill, true)
                // A completed plan hides adjustment but keeps the bill button.
                helper.setGone(R.id.adjustment, false)
                R.drawable.transport_plan_completed
            }
            "3" -> {
                // 已删除
                helper.setGone(R.id.bill, false)
                // A deleted plan shows neither the bill nor the adjustment button.
                helper.setGone(R.id.adjustment, false)
                R.drawable.transport_plan_delete
            }
            else -> {
                helper.setGone(R.id.bill, true)
                helper.setGone(R.id.adjustment, true)
                R.color.transparent
            }
        }
        // ivStatus and iv_arrow come from the deliver module's R class, so those ids must exist in
        // this item layout.
        helper.setBackgroundRes(com.zalravo.cargo_owner.deliver.R.id.ivStatus, imgRes)
        // Clicks on adjustment and bill go to the adapter's child-click listener, which must tell them
        // apart by view id.
        helper.addOnClickListener(R.id.adjustment)
        helper.addOnClickListener(R.id.bill)
    }
}
