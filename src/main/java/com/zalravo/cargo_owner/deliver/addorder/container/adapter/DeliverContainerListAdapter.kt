/*
 * Renders the container list and styles each row by its status. A containerStatus of "1" greys the
 * row's texts, switches to the grey logo and shows the state label. Any other status restores the
 * darker text, the blue logo and hides the label.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList

/**
 * 集装箱列表
 */
class DeliverContainerListAdapter : BaseQuickAdapter<RspDeliverContainerList, BaseViewHolder>(R.layout.deliver_container_list_item) {
    /**
     * Both branches set every colour, the logo and the label visibility. A recycled row view
     * therefore never keeps the styling of the row it showed before.
     */
    override fun convert(helper: BaseViewHolder?, item: RspDeliverContainerList?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvName, item.containerName)
            .setText(R.id.tvSpecification, "规格：${item.containerStandard}")
            .setText(R.id.tvWeight, "配货毛重：${item.containerWeight}")
            .setText(R.id.tvDescribe, item.remark)
        // The status is compared as a string. A null or any value other than "1" takes the enabled
        // branch.
        if (item.containerStatus == "1") {
            //禁用状态
            helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, R.color.color_999))
                .setTextColor(R.id.tvSpecification, ContextCompat.getColor(mContext, R.color.color_999))
                .setTextColor(R.id.tvWeight, ContextCompat.getColor(mContext, R.color.color_999))
                .setTextColor(R.id.tvDescribe, ContextCompat.getColor(mContext, R.color.color_999))
                .setBackgroundRes(R.id.ivContainerLogo, R.drawable.deliver_container_gray)
                .setGone(R.id.tvState, true)

        } else {
            helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, R.color.color_666))
                .setTextColor(R.id.tvSpecification, ContextCompat.getColor(mContext, R.color.color_666))
                .setTextColor(R.id.tvWeight, ContextCompat.getColor(mContext, R.color.color_666))
                .setTextColor(R.id.tvDescribe, ContextCompat.getColor(mContext, R.color.color_666))
                .setBackgroundRes(R.id.ivContainerLogo, R.drawable.deliver_container_blue)
                .setGone(R.id.tvState, false)

        }

    }
}
