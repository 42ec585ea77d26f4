/*
 * Binds each RspBreachContractItem into a history row. Text fields come straight from the item or
 * its format extensions, and stopFlag and backOrderFlag then toggle visibility; setGone(id, true)
 * shows a view and false hides it.
 */
package com.zalravo.cargo_owner.order.violate.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.violate.req.RspBreachContractItem
import com.zalravo.cargo_owner.order.violate.req.formatBeComplaintUserType
import com.zalravo.cargo_owner.order.violate.req.formatIsSettle

class OrderViolateAdapter2History : BaseQuickAdapter<RspBreachContractItem, BaseViewHolder>(R.layout.order_violate_item_2_history) {

    override fun convert(helper: BaseViewHolder, item: RspBreachContractItem) {
        helper.setText(R.id.tv_apply_order_value, item.breachNumber)
                .setText(R.id.tv_complainant_value, item.complaintUserName)
                .setText(R.id.tv_violate_people_value, item.beComplaintUserName)
                .setText(R.id.tv_violate_type_value, item.leafBreachTypeName)
                .setText(R.id.tv_violate_money_value, item.indemnityMoney)
                .setText(R.id.tv_member_type_value, item.formatBeComplaintUserType())
                .setText(R.id.tv_time_value, item.createdTime)
                .setText(R.id.tv_reason_value, item.formatIsSettle())
        // stopFlag "1" sets the state label to the "yes" text and hides both the reason title and
        // the reason value. Any other value, null included, selects the "no" text and shows them.
        if (TextUtils.equals("1", item.stopFlag)) {
            helper.setText(R.id.tv_violate_state, "是否取消运单：   是").setGone(R.id.tv_reason_value, false).setGone(R.id.tv_reason_title, false)
        } else {
            helper.setText(R.id.tv_violate_state, "是否取消运单：   否").setGone(R.id.tv_reason_value, true).setGone(R.id.tv_reason_title, true)
        }

        if (TextUtils.equals("1", item.backOrderFlag)) {
            helper.setGone(R.id.iv_have_order_info, true)
        } else {
            helper.setGone(R.id.iv_have_order_info, false)
        }
        // The bottom block is hidden only when stopFlag is "1" and backOrderFlag is not "1". For
        // example, stopFlag "1" with backOrderFlag "1" keeps the block visible, along with the
        // iv_have_order_info icon.
        if (TextUtils.equals("1", item.stopFlag) && !TextUtils.equals("1", item.backOrderFlag)) {
            helper.setGone(R.id.cl_bottom, false)
        } else {
            helper.setGone(R.id.cl_bottom, true)
        }

    }


}
