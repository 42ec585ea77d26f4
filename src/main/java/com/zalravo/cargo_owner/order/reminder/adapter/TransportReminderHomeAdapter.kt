/*
 * Binds each RspTransportReminder to a row of the reminder list, showing the title from
 * exceptionTypeStr, the carrier, plate number, order id and an optional remark. The remindFlag
 * chooses the status icon and the label of the toggle button. Taps on delete, toggle and order id
 * go to the adapter's child click listener for the hosting screen to handle.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.req.RspTransportReminder
import com.zalravo.cargo_owner.order.reminder.req.exceptionTypeStr

class TransportReminderHomeAdapter :
    BaseQuickAdapter<RspTransportReminder, BaseViewHolder>(R.layout.transport_reminder_home_item) {

    override fun convert(helper: BaseViewHolder?, item: RspTransportReminder?) {
        helper?.run {
            setText(R.id.tvTitle, item?.exceptionTypeStr())
            setText(R.id.tvCarrier, "承运人：" + item?.carrierUserName)
            setText(R.id.tvPlateNumber, item?.plateNumber)
            setText(R.id.tvOrderId, item?.orderId)

            val tvClose = getView<TextView>(R.id.tvClose)
            // The remark row is hidden when the remark is null or empty.
            setVisible(R.id.tvRemark,!TextUtils.isEmpty(item?.remark))
            setText(R.id.tvRemark,"备注说明:" + item?.remark)

                // "0" shows the closed icon with a button to reopen, and "1" shows the monitoring
                // icon with a button to close; any other value sets neither.
                when (item?.remindFlag) {
                    "0" -> {
                        setBackgroundRes(R.id.ivStatus, R.drawable.transport_reminder_closed)
                        tvClose.text = "开启提醒"
                    }
                    "1" -> {
                        setBackgroundRes(R.id.ivStatus, R.drawable.transport_reminder_monitoring)
                        tvClose.text = "关闭提醒"
                    }
                }
            addOnClickListener(R.id.tvDelete)
            addOnClickListener(R.id.tvClose)
            addOnClickListener(R.id.tvOrderId)
        }
    }


}
