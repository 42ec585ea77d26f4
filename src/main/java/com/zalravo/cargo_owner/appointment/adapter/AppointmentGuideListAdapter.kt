/*
 * Binds each call-out guide record to a list row. convert fills the text fields, turns the numeric
 * pick result into a label, shows the message dot unless readStatus is 0, and then attaches three
 * button handlers. Those handlers pass the item and its current position to one optional listener
 * set through setOnButtonClickListener, so taps do nothing until a listener has been set.
 */
package com.zalravo.cargo_owner.appointment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.req.RspAppointmentGuideData
import com.zalravo.cargo_owner.appointment.req.formatDeliverAddress
import com.zalravo.cargo_owner.appointment.req.formatDespatchAddress

/**
 * 呼单列表适配器
 */
class AppointmentGuideListAdapter :
    BaseQuickAdapter<RspAppointmentGuideData, BaseViewHolder>(R.layout.appointment_guide_list_item) {

    private var onButtonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        /** 留言按钮点击事件 */
        fun onLeaveMessageClick(item: RspAppointmentGuideData, position: Int)

        /** 编辑按钮点击事件 */
        fun onEditClick(item: RspAppointmentGuideData, position: Int)

        /** 查看结果按钮点击事件 */
        fun onViewResultClick(item: RspAppointmentGuideData, position: Int)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.onButtonClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: RspAppointmentGuideData) {
        // 设置呼单编码
        helper.setText(R.id.tv_guide_code, item.callOutGuideCode)
            // 设置预约日期
            .setText(R.id.tv_appointment_time, item.appointmentTime)
            // 设置司机信息
            .setText(com.zalravo.cargo_owner.deliver.R.id.tv_carrier_name, item.carrierName)
            .setText(R.id.tv_carrier_mobile, item.carrierMobile)
            .setText(R.id.tv_vehicle_num, item.carrierVehicleNum)
            // 设置地址
            .setText(R.id.tv_despatch_address, item.formatDespatchAddress())
            .setText(R.id.tv_deliver_address, item.formatDeliverAddress())
            // 设置运费和货物信息
            .setText(R.id.tv_freight_price, item.freightPrice)
            .setText(R.id.tv_product_name, item.productName)
            // 设置预计装货时间
            .setText(R.id.tv_expected_loading_time, item.expectedLoadingTime)
            // 设置最后服务状态
            .setText(R.id.tv_lastGuideResult, item.lastGuideResult)
            // 根据pickResult设置摘单结果文字
            .setText(
                R.id.tv_result, when (item.pickResult) {
                    // Codes 1 and 2 map to fixed labels and 3 uses the server text. For example,
                    // pickResult 3 with pickResultStr null shows an empty string, and so does any
                    // other code.
                    1 -> "处理中"
                    2 -> "已摘单"
                    3 -> item.pickResultStr ?: ""
                    else -> ""
                }
            )

            // 根据readStatus设置小红点可见性
            .setGone(R.id.iv_message_dot, item.readStatus == 0)

        // 留言按钮点击事件
        helper.setOnClickListener(R.id.btn_leave_message) {
            // adapterPosition is read at tap time, not at bind time, so it reflects later inserts
            // or removals. The click handler is attached again on each bind and replaces the
            // previous one for that view.
            onButtonClickListener?.onLeaveMessageClick(item, helper.adapterPosition)
        }

        // 编辑按钮点击事件
        helper.setOnClickListener(R.id.btn_edit) {
            onButtonClickListener?.onEditClick(item, helper.adapterPosition)
        }

        // 查看结果按钮点击事件
        helper.setOnClickListener(R.id.btn_view_result) {
            onButtonClickListener?.onViewResultClick(item, helper.adapterPosition)
        }
    }
}
