/*
 * Binds each result record to a timeline row: its time, a typed and coloured label, the message
 * text, a dot background chosen by type, and the connecting line.
 */
package com.zalravo.cargo_owner.appointment.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.req.RspAppointmentGuideResultData
import com.zalravo.cargo_owner.appointment.req.formatMessageType
import com.zalravo.cargo_owner.appointment.req.getMessageTypeColor

/**
 * 呼单结果列表适配器
 */
class AppointmentGuideResultAdapter :
    BaseQuickAdapter<RspAppointmentGuideResultData, BaseViewHolder>(R.layout.appointment_guide_result_item) {

    /**
     * The colour string from getMessageTypeColor must be accepted by Color.parseColor, or binding
     * the row throws.
     */
    override fun convert(helper: BaseViewHolder, item: RspAppointmentGuideResultData) {
        // 设置创建时间
        helper.setText(R.id.tv_time, item.createdTime)

        // 设置消息类型文本
        helper.setText(R.id.tv_message_type, item.formatMessageType())

        // 设置消息类型颜色
        helper.setTextColor(R.id.tv_message_type, Color.parseColor(item.getMessageTypeColor()))

        // 设置消息内容
        helper.setText(R.id.tv_message_content, item.messageContent)

        // 修改色块
        when (item.messageType) {
            // Type 1 gets the blue dot, while type 2 and every other type get the same gray one.
            1 -> {
                helper.setBackgroundRes(R.id.iv_message_dot, R.drawable.shape_blue_circle)
            }
            2 -> {
                helper.setBackgroundRes(R.id.iv_message_dot, R.drawable.shape_gray_circle)
            }
            else -> {
                helper.setBackgroundRes(R.id.iv_message_dot, R.drawable.shape_gray_circle)
            }
        }
        // 隐藏最后一项的时间轴竖线
        helper.setVisible(R.id.view_timeline_line, helper.adapterPosition != (data.size - 1))
    }
}
