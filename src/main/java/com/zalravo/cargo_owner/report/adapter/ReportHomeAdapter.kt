/*
 * Binds RpsReportHome rows for the report tabs, with one of two layouts. The layout depends only
 * on tabType: "4" gives the type-4 layout and any other value the normal one. convert sends each
 * row to the matching binder. Type-4 rows show either delist fields with most rows hidden when
 * isSearch is set, or the full settle figures otherwise. Normal rows show route, order count,
 * price and weight, with labels picked by tabType.
 */
package com.zalravo.cargo_owner.report.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.report.req.RpsReportHome
import com.zalravo.cargo_owner.report.req.showMoney
import com.zalravo.cargo_owner.report.req.showMoneyV1
import com.zalravo.cargo_owner.report.req.showWeightCount
import com.zalravo.comm.utils.ViewUtils

/**
 * tabType is mutable, so changing it affects rows bound after the change. A null value falls to
 * the normal layout.
 */
class ReportHomeAdapter(var tabType: String? = "1", val isSearch: Boolean = false)
    : BaseMultiItemQuickAdapter<RpsReportHome, BaseViewHolder>(null) {
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_4 = 4
    }

    /**
     * Both view types are registered so that either layout can be inflated.
     */
    init {
        addItemType(TYPE_NORMAL, R.layout.report_home_item)
        addItemType(TYPE_4, R.layout.report_home_item_type4)
    }

    /**
     * The position is ignored, so every row has the same type.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (tabType == "4") {
            TYPE_4
        } else {
            TYPE_NORMAL
        }
    }

    override fun convert(helper: BaseViewHolder, item: RpsReportHome) {
        if (helper.itemViewType == TYPE_4) convertType4(helper, item) else convertNormal(helper, item)
    }

    private fun convertType4(helper: BaseViewHolder, item: RpsReportHome) {
        // Registers the detail button for child clicks, which the hosting activity receives
        // through addOnItemChildClickListener.
        helper.addOnClickListener(R.id.tvLookDetail)
        helper.setText(R.id.tvStart, item.startAddress)
                .setText(R.id.tvEnd, item.endAddress)
        if (isSearch) {
            helper.getView<TextView>(R.id.tvOrderCount).apply {
                // The count's visibility follows whether delistOrderNum has content. A null count
                // shows only the suffix; for example, "12" becomes "12单".
                ViewUtils.setInVisible(this, item.delistOrderNum.isNotNullOrNotEmpty())
                text = StringBuilder().append(item.delistOrderNum ?: "").append('单').toString()
            }
            // In BaseViewHolder, setGone(id, true) makes the view visible. The detail button
            // therefore appears only when there is an order count, while the price, weight and
            // deduction rows are hidden in search mode.
            helper.setGone(R.id.tvLookDetail, item.delistOrderNum.isNotNullOrNotEmpty())
                    .setGone(R.id.llPrice, false)
                    .setGone(R.id.llWeight, false)
                    .setGone(R.id.llDeduction, false)
                    .setGone(R.id.llRoundDownDeduction, false)
                    .setGone(R.id.llEstimatedPrice, false)
                    .setText(R.id.tvVehicleCount, StringBuilder().append(item.delistDriverNum
                            ?: "").append(" 车").toString())
                    .setText(R.id.tvTotalDeduction, StringBuilder().append(item.delistAddDeduction ?: "").append('元').toString())
        } else {
            // This branch uses the same pattern with the settle fields. The detail button is
            // always visible here, and every money row is filled, with null values leaving only
            // the unit.
            helper.getView<TextView>(R.id.tvOrderCount).apply {
                ViewUtils.setInVisible(this, item.settleOrderNum.isNotNullOrNotEmpty())
                text = StringBuilder().append(item.settleOrderNum ?: "").append('单').toString()
            }
            helper.setGone(R.id.tvLookDetail, true)
                    .setText(R.id.tvPrice, item.showMoneyV1())
                    .setText(R.id.tvWeight, item.showWeightCount())
                    .setText(R.id.tvVehicleCount, StringBuilder().append(item.settleDriverNum ?: "").append(" 车").toString())
                    .setText(R.id.tvDeduction, StringBuilder().append(item.settleLossIncreaseDeduction ?: "").append('元').toString())
                    .setText(R.id.tvTotalDeduction, StringBuilder().append(item.settleAddDeduction ?: "").append('元').toString())
                    .setText(R.id.tvRoundDownDeduction, StringBuilder().append(item.settleRoundOff ?: "").append('元').toString())
                    .setText(R.id.tvEstimatedPrice, StringBuilder().append(item.settleCarrierMoney ?: "").append('元').toString())
        }
    }

    private fun convertNormal(helper: BaseViewHolder, item: RpsReportHome) {
        // Labels depend on tabType: "2" and "3" use the in-transit and frozen freight wording, and
        // any other value uses the quote wording. A null orderCount shows only "笔".
        helper.setText(R.id.tvStart, item.orderAddressStart)
                .setText(R.id.tvEnd, item.orderAddressEnd)
                .setText(R.id.tvOrderCount, StringBuilder().append(item.orderCount ?: "").append('笔').toString())
                .setText(R.id.tvPriceLabel, if (tabType == "2") "在途运费：" else if (tabType == "3") "冻结运费：" else "报价：")
                .setText(R.id.tvPrice, item.showMoney())
                .setText(R.id.tvWeightLabel, if (tabType == "2") "确认发货数量：" else if (tabType == "3") "确认收货数量：" else "货物总量：")
                .setText(R.id.tvWeight, item.showWeightCount())
    }
}
