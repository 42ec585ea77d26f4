/*
 * Binds each submitted problem-feedback entry to its row: feedback code, order id, feedback type,
 * description, state and feedback time. The detail label and its arrow are registered as child
 * click targets.
 */
package com.zalravo.cargo_owner.order.overdue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackPage

class OrderOverdueSubmittedAdapter : BaseQuickAdapter<RspQueryProblemFeedbackPage, BaseViewHolder>(R.layout.order_overdue_submit_item){
    override fun convert(helper: BaseViewHolder, item: RspQueryProblemFeedbackPage) {
        helper.setText(R.id.tv_order_overdue_serial_value, item.feedbackCode)
                .setText(R.id.tv_order_overdue_order_value, item.orderId)
                .setText(R.id.tv_order_overdue_feedback_value, item.feedbackTypeStr)
                .setText(R.id.tv_order_overdue_plate_number_value, item.description)
                .setText(R.id.tv_order_overdue_status_value, item.stateStr)
                .setText(R.id.tv_order_overdue_rxtime_value, item.feedbackTime)
                .addOnClickListener(R.id.tv_order_detail)
                .addOnClickListener(R.id.tv_order_detail_arrow)
    }
}
