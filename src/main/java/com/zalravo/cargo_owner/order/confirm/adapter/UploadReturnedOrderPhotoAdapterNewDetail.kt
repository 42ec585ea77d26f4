/*
 * Read-only list adapter that shows one returned-order cargo row per item. Each row shows a
 * 1-based title, the cargo name with its listed weight and unit, and the actual shipped or
 * received quantity, with str supplying the 发/收 word in the label. computeAllWeightV1 totals the
 * actual quantities over the adapter's data and applies weightRatio only when settleBasisType is
 * "4".
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailCargo
import com.zalravo.cargo_owner.order.confirm.bean.showUnit
import com.zalravo.comm.utils.NumUtil

class UploadReturnedOrderPhotoAdapterNewDetail(var str:String = "发",var settleBasisType: String? = ""): BaseQuickAdapter<ReturnedOrderDetailCargo, BaseViewHolder>(R.layout.order_upload_returned_order_photo_item_new_detail) {

    companion object {
        private const val STR_1 = "发"
        private const val STR_2 = "收"
    }
    override fun convert(helper: BaseViewHolder, item: ReturnedOrderDetailCargo) {
        helper.itemView.findViewById<TextView>(R.id.tvGoodsTitle1).text = "货物明细${helper.layoutPosition+1}"
        helper.itemView.findViewById<TextView>(R.id.tvGoodsInfo1).text = "${item.cargoName}【${item.weight?:"--"}${item.showUnit()}】"
        helper.itemView.findViewById<TextView>(R.id.tvGoodsTitle2).text = "实际${str}货${item.showUnit()}数"
        // A null or empty actual weight shows a bare "--" with no unit appended.
        helper.itemView.findViewById<TextView>(R.id.tvGoodsInfo2).text = item.beforeCargoWeight.let { if (it.isNullOrEmpty()) "--" else it + item.showUnit() }
    }

    fun computeAllWeightV1():Double{
        var sum = 0.0
        mData.forEach {
            // For type "4" a missing ratio counts as 1.0 and an unparsable weight as 0.0, so "10"
            // with ratio "0.5" gives 5.0. A zero product becomes null and adds nothing. Other
            // types use the raw string.
            var w:String? = if (settleBasisType == "4") NumUtil.mul(it.beforeCargoWeight?.toDoubleOrNull() ?:0.0,
                it.weightRatio?.toDoubleOrNull()?:1.0).let { if (it!=0.0) it.toString() else null } else it.beforeCargoWeight
            // Strings that fail to parse, such as "abc", add 0.0 instead of throwing.
            sum = if (w.isNullOrEmpty()) NumUtil.sum(sum, 0.0) else NumUtil.sum(sum, w.toDoubleOrNull() ?: 0.0)
        }
        return sum
    }
}
