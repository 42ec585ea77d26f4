/*
 * Binds each insurance application record to one list row: formatted apply time, route range,
 * expiry, expired flag, audit reason and audit state. The audit state picks a text colour and
 * decides whether the reapply button shows. Taps on the detail and reapply buttons are registered
 * as child clicks for the host to handle.
 */
package com.zalravo.plugin.wisdom.earnest.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnest.model.req.RspUserInsuranceInfoList
import com.zalravo.plugin.wisdom.earnest.model.req.showExpiredFlag
import com.zalravo.plugin.wisdom.earnest.model.req.showRouteRange

class UserInsuranceInfoListAdapterV1 :
    BaseQuickAdapter<RspUserInsuranceInfoList, BaseViewHolder>(R.layout.user_insurance_item_adapter_v1) {

    companion object {
        const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    }
    override fun convert(holder: BaseViewHolder, item: RspUserInsuranceInfoList) {
        // applyTime is formatted only when non-null; a null value passes null to setText, leaving
        // the field empty.
        holder.setText(R.id.tv1_1, item.applyTime?.let { DateUtil.getFormatTime(it, YYYY_MM_DD_HH_MM_SS) })
            .setText(R.id.tv2_2, item.showRouteRange())
            .setText(R.id.tv3_3, item.expireTime)
            .setText(R.id.tv4_4, item.showExpiredFlag())
            .setText(R.id.tv5_5, item.auditReason)
            .setText(R.id.tv6_6, item.auditState)

        // Every branch sets tvReapply's visibility because row views are recycled, and a reused
        // row would otherwise keep the previous item's state.
        holder.setTextColor(R.id.tv6_6, when (item.auditState) {
            "待审核" -> Color.parseColor("#FF602E").also {
                holder.setGone(R.id.tvReapply, false)
            }
            "已通过" -> Color.parseColor("#46BB73").also {
                holder.setGone(R.id.tvReapply, false)
            }
            "驳回" -> Color.parseColor("#DA3400").also {
                // In this holder, setGone(id, true) makes the view visible and false sets it GONE,
                // so only rejected rows show the reapply button.
                holder.setGone(R.id.tvReapply, true)
            }
            else -> Color.parseColor("#FF602E").also {
                holder.setGone(R.id.tvReapply, false)
            }
        })

        // These register child-click ids; the host tells the two buttons apart by view id in its
        // child-click listener.
        holder.addOnClickListener(R.id.tvDetail)
        holder.addOnClickListener(R.id.tvReapply)
    }
}
