/*
 * Lists waybills that can be drawn against and tracks which ones the user has ticked. convert
 * draws each row and marks its check icon from checkList, setCheckItem and setCheckAll change that
 * list and ask for a redraw, and getTotalMoney sums the selected rows. Selection is keyed by
 * orderId rather than position, so rows sharing an orderId show as selected together.
 */
package com.zalravo.cargo_owner.freight.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspQueryDrawMoneyList
import com.zalravo.cargo_owner.freight.req.showLoadingLocation
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 *   正常发货
 */
class FreightWithDrawAdapter1 : BaseQuickAdapter<RspQueryDrawMoneyList, BaseViewHolder>(R.layout.freight_with_draw_item_1) {

    /**
     * Selected rows; getCheckList hands out this same list, so callers see it and can change it
     * directly.
     */
    private val checkList = mutableListOf<RspQueryDrawMoneyList>()

    override fun convert(helper: BaseViewHolder, item: RspQueryDrawMoneyList) {
        helper.setText(R.id.tv_waybill_number, StringUtils.isStringEmpty(item.orderId)) //运单编号
                .setText(R.id.tv_waybill_status, StringUtils.isStringEmpty(item.orderCurrentState)) //运单状态
                .setText(R.id.tv_goods_name, StringUtils.isStringEmpty(item.allCargoName)) //货品名称
                .setText(R.id.tv_contract_e_sign_status, StringUtils.isStringEmpty(item.signedStr)) //合同电子签署状态
                .setText(R.id.tv_shipping_fee, StringUtils.isStringEmpty(item.deliverMoney)) //发货运费
                .setText(R.id.tv_confirmed_shipping_time, "确认发货时间：" + StringUtils.isStringEmpty(item.startTime)) //确认发货时间
                .setText(R.id.tv_funding_party, "资金方：" + StringUtils.isStringEmpty(item.moneySourceStr)) //资金方
                .setText(R.id.tv_estimated_arrival_time, "预计到达时间：" + StringUtils.isStringEmpty(item.estimateReceiveTime)) //预计到达时间
                .setText(R.id.tv_is_arrived_unloading_site, "是否到达卸货地：" + item.showLoadingLocation())//是否到达卸货地
                .addOnClickListener(R.id.iv_check)

        // A row shows as checked when any selected entry has the same orderId.
        val find = checkList.firstOrNull { TextUtils.equals(it.orderId, item.orderId) }
        helper.getView<ImageView>(R.id.iv_check).isSelected = AnyUtil.isNotNull(find)
    }

    /**
     * Toggles one row. If no selected entry has its orderId the row is added, otherwise every
     * entry with that orderId is removed, and then only that row is redrawn.
     */
    fun setCheckItem(position: Int) {
        val item = mData[position]
        if (checkList.isNotEmpty()) {
            val find = checkList.firstOrNull { TextUtils.equals(it.orderId, item.orderId) }
            if (AnyUtil.isNull(find)) {
                checkList.add(item)
            } else {
                val filter = checkList.filter { !TextUtils.equals(it.orderId, item.orderId) }
                checkList.clear()
                checkList.addAll(filter)
            }
        } else {
            checkList.add(item)
        }
        notifyItemChanged(position, item)
    }

    /**
     * Replaces the selection with every row of mData, or with none, then redraws the whole list.
     */
    fun setCheckAll(isCheck: Boolean) {
        checkList.clear()
        if (isCheck) {
            checkList.clear()
            checkList.addAll(mData)
        } else {
            checkList.clear()
        }
        notifyDataSetChanged()
    }

    fun getTotalMoney(): Double {
        var total = 0.0
        getCheckList().forEach {
            total = it.consignorState?.run {
                when {
                    this == "5" -> {
                        NumUtil.sum(total, it.pbConsignorMoney?.toDoubleOrNull() ?: 0.0)
                    }
                    this == "6" -> {
                        NumUtil.sum(total, it.deliverMoney?.toDoubleOrNull() ?: 0.0)
                    }
                    else -> {
                        NumUtil.sum(total, 0.0)
                    }
                }
            } ?: NumUtil.sum(total, 0.0)
        }
        return StringUtil.toDoubleRoundDown(total.toString(), 2)
    }

    fun getCheckList() = checkList
}
