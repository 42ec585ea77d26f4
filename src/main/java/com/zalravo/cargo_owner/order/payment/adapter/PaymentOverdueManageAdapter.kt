/*
 * Binds one overdue credit record per list row into seven labelled input views. The seventh
 * field's title depends on mTabType, which the owning fragment sets before any rows are bound.
 * Record values reach the views through StringUtils.isStringEmpty, and the transaction type is
 * turned into a label by showType1.
 */
package com.zalravo.cargo_owner.order.payment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.payment.req.RspQueryPeriodCreditRecordList
import com.zalravo.cargo_owner.order.payment.req.showType1
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * mTabType defaults to "1"; only the value "2" makes the seventh field's title depend on the
 * record's isOverDue value.
 */
class PaymentOverdueManageAdapter(
    var mTabType: String = "1"
) : BaseQuickAdapter<RspQueryPeriodCreditRecordList, BaseViewHolder>(R.layout.payment_overdue_manage_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryPeriodCreditRecordList) {
        helper.itemView.findViewById<InputViewClick>(R.id.input1)
            .setContent(StringUtils.isStringEmpty(item.bizNo))
        helper.itemView.findViewById<InputViewClick>(R.id.input2)
            .setContent(item.showType1())
        helper.itemView.findViewById<InputViewClick>(R.id.input3)
            .setContent(StringUtils.isStringEmpty(item.feeName))
        helper.itemView.findViewById<InputViewClick>(R.id.input4)
            .setContent(StringUtils.isStringEmpty(item.leftMoney))
        helper.itemView.findViewById<InputViewClick>(R.id.input5)
            .setContent(StringUtils.isStringEmpty(item.effectStartTime))
        helper.itemView.findViewById<InputViewClick>(R.id.input6)
            .setContent(StringUtils.isStringEmpty(item.effectEndTime))

        // Every branch calls setTitle as well as setContent, so a recycled row never keeps the
        // title of a previous item. All three branches show overdueDay and differ only in the
        // title: tab "2" with a record that StringUtil.isTrue does not accept gets "剩余天数", while
        // tab "1" always gets "逾期天数".
        if (mTabType == "2") {
            if (StringUtil.isTrue(item.isOverDue)) {
                helper.itemView.findViewById<InputViewClick>(R.id.input7)
                    .setTitle("逾期天数", false)
                helper.itemView.findViewById<InputViewClick>(R.id.input7)
                    .setContent(StringUtils.isStringEmpty(item.overdueDay))
            } else {
                helper.itemView.findViewById<InputViewClick>(R.id.input7)
                    .setTitle("剩余天数", false)
                helper.itemView.findViewById<InputViewClick>(R.id.input7)
                    .setContent(StringUtils.isStringEmpty(item.overdueDay))
            }
        } else {
            helper.itemView.findViewById<InputViewClick>(R.id.input7)
                .setTitle("逾期天数", false)
            helper.itemView.findViewById<InputViewClick>(R.id.input7)
                .setContent(StringUtils.isStringEmpty(item.overdueDay))
        }
    }

}
