/*
 * Binds each progress entry into one row of a vertical timeline. Each row gets description and
 * time text, a dot that is green for the first row and blue for later ones, and a connecting line
 * below every row except the last, whose height is set from dp at run time.
 */
package com.zalravo.cargo_owner.order.findcar.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.findcar.req.FindCarProgressItem

/**
 * 找车进展适配器
 */
class FindCarProgressAdapter :
    BaseQuickAdapter<FindCarProgressItem, BaseViewHolder>(R.layout.item_find_car_progress) {

    override fun convert(helper: BaseViewHolder, item: FindCarProgressItem) {
        helper.setText(R.id.tv_description, item.description)
            .setText(R.id.tv_time, item.platformFindTime)

        val position = helper.adapterPosition
        // A single-item list is both first and last, so its only row gets a green dot and no line.
        val isLast = position == data.size - 1

        if (position == 0) {
            // 第一条：绿色小圆点和绿色线条
            helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_green_dot)
            if (!isLast) {
                helper.setVisible(R.id.view_line, true)
                helper.setBackgroundRes(R.id.view_line, R.drawable.shape_green_line)
            } else {
                helper.setVisible(R.id.view_line, false)
            }
        } else {
            // 其他条目：蓝色小圆点和蓝色线条
            helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_blue_dot)
            if (!isLast) {
                helper.setVisible(R.id.view_line, true)
                helper.setBackgroundRes(R.id.view_line, R.drawable.shape_blue_line)
            } else {
                helper.setVisible(R.id.view_line, false)
            }
        }

        // 动态调整线条高度
        val lineView = helper.getView<View>(R.id.view_line)
        val lineParams = lineView.layoutParams
        val context = lineView.context
        val density = context.resources.displayMetrics.density
        if (position == 0) {
            // 第一条：高度 = 56dp
            lineParams.height = (56 * density).toInt()
        } else {
            // 其他条目：高度 = 34dp
            lineParams.height = (34 * density).toInt()
        }
        // Assigning layoutParams back makes the view re-measure, while only editing the object's
        // height would not request a layout.
        lineView.layoutParams = lineParams
    }
}
