/*
 * Binds quick-release items into rows showing start and end address, goods description and a type
 * icon. Taps on the again button are routed to the adapter's child-click listener.
 */
package com.zalravo.cargo_owner.deliver.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.req.RspQueryQuickReleaseItem
import com.zalravo.cargo_owner.deliver.main.req.formatEndAddress
import com.zalravo.cargo_owner.deliver.main.req.formatStartAddress

import android.widget.ImageView

class DeliverFastAdapter(var showNil: Boolean = false) : BaseQuickAdapter<RspQueryQuickReleaseItem, BaseViewHolder>(R.layout.deliver_main_fast_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryQuickReleaseItem) {
        helper.setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
        val mImgType = helper.getView<ImageView>(R.id.img_type)
        // When showNil is true the nil tag wins over orderModel; otherwise "0" and "1" each pick a
        // flag, and any other value leaves the ImageView's current image in place.
        if (showNil) {
            mImgType.setImageResource(R.drawable.deliver_order_nil_tag)
        } else when (item.orderModel) {
            "0" -> mImgType.setImageResource(R.drawable.base_flag_1)
            "1" -> mImgType.setImageResource(R.drawable.base_flag_2)
        }
        helper.addOnClickListener(R.id.btn_again)
    }
}
