/*
 * Renders one overdue-order row: every constructor inflates the same layout into this view, and
 * setData then binds an OrderOverDueItem onto the inflated children. The isUndo flag switches
 * between two presentations: with it, a selection checkbox, a highlighted reason and a countdown
 * row appear and the handling-result fields are hidden; without it, the reverse. Checkbox taps
 * write the new state back into item.isCheck and report it through ivCheckBlock, so the item, not
 * the view, holds the selection.
 */
package com.zalravo.cargo_owner.order.overdue.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible

import kotlinx.android.synthetic.main.order_overdue_order_view.view.*

class OrderOverdueOrderView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    // Inflates with this view as root and attaches the result, so the synthetic view properties
    // used in setData resolve only after this has run.
    private fun init() {
        LayoutInflater.from(context)
            .inflate(R.layout.order_overdue_order_view, this)
    }

    // Every field and visibility is set on each call, so a reused view keeps no state from an
    // earlier item; the click listener is replaced so it captures the current item, and the
    // callback defaults to doing nothing.
    fun setData(item: OrderOverDueItem, isUndo: Boolean = false,ivCheckBlock:(Boolean)->Unit={}) {
        ivCheck.setVisible(isUndo)

        ivCheck.isSelected=item.isCheck
        ivCheck.setOnClickListener {
            // Negates the view's current selection, which was set from item.isCheck at bind time,
            // so item and view stay in step and the callback receives the new value.
            item.isCheck=!ivCheck.isSelected
            ivCheck.isSelected=item.isCheck
            ivCheckBlock(item.isCheck)
        }
        ivLTLOrderFlag.setVisible(StringUtil.isTrue(item.noResponsibilityFlag))

        iv_zhiya.setVisible(TextUtils.equals("2", item.businessSource))
        tv_order_id_value.text = item.orderId

        tv_order_overdue_deal_result_value.text = item.orderState
        tv_order_overdue_deal_result_title.setVisible(!isUndo)

        overdueState.setVisible(StringUtil.isTrue(item.appealOverTimeFlag))
        tv_order_overdue_deal_result_value.setVisible(!isUndo)
        tv_order_overdue_reason_value.text = item.remarks
        if (isUndo) {
            tv_order_overdue_reason_value.setTextColor(Color.parseColor("#FFFF602E"))
        } else {
            tv_order_overdue_reason_value.setTextColor(ResUtil.getResColor(R.color.text_66))
        }

        tv_order_overdue_carrier_value.text = item.carrierCustomerName
        tv_order_overdue_carrier_phone_value.text = item.carrierMobile

        tv_order_overdue_plate_number_value.text = item.plateNumber
        tv_order_overdue_overdue_day_value.text = item.orderDate

        // Shows the yes text only when limitPublishFlag is exactly "1"; null or any other value
        // shows the no text.
        tv_order_overdue_limit_publish_value.setText(if (TextUtils.equals(
                "1",
                item.limitPublishFlag
            )
        ) "是" else "否")

        if (isUndo) {
            tv_order_overdue_rxtime_title.setVisible(true)
            tv_order_overdue_rxtime_value.setVisible(true)
            // Countdowns run from the cached system time to item.countDown; with specifyFlag
            // false, only a remark equal to the string tested below gets a countdown, and any
            // other remark hides the row even after its title was set.
            if (StringUtil.isTrue(item.specifyFlag)) {
                tv_order_overdue_rxtime_title.text = "禁止挂单倒计时"
                tv_order_overdue_rxtime_value.startInterval(
                    CommServer.getCacheServer().systemTime,
                    item.countDown,
                    "",
                    ""
                )
            } else {
                if (item.remarks == "未回单确认") {
                    tv_order_overdue_rxtime_title.setText("限制发单倒计时")
                } else {
                    tv_order_overdue_rxtime_title.setText("运单终止倒计时")
                }
                if (item.remarks == "未发货确认") {
                    tv_order_overdue_rxtime_value.startInterval(
                        CommServer.getCacheServer().systemTime,
                        item.countDown,
                        "",
                        ""
                    )
                } else {
                    tv_order_overdue_rxtime_title.setVisible(false)
                    tv_order_overdue_rxtime_value.setVisible(false)
                }
            }
        } else {
            tv_order_overdue_rxtime_title.setVisible(false)
            tv_order_overdue_rxtime_value.setVisible(false)
        }


    }
}
