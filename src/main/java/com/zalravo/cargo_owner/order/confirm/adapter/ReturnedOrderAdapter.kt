package com.zalravo.cargo_owner.order.confirm.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderItemBean
import com.zalravo.cargo_owner.order.confirm.bean.showBackUp
import com.zalravo.cargo_owner.order.confirm.bean.showDtIcon
import com.zalravo.cargo_owner.order.confirm.bean.showEnergyType
import com.zalravo.cargo_owner.order.confirm.bean.showGoodsSource
import com.zalravo.cargo_owner.order.confirm.bean.showPlatformSelected
import com.zalravo.cargo_owner.order.confirm.bean.showZhiYa
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout
import com.zalravo.comm.utils.ResUtil

/**
 * Labels are rebuilt on every bind; clearing first stops a recycled row from keeping icons of an
 * earlier item.
 */
fun BaseViewHolder.bindReturnedOrderLabels(item: ReturnedOrderItemBean) {
    val ll = getView<FlexboxLayout>(R.id.flOrderLabel)
    ll.removeAllViews()
    // Icons are appended in this fixed order, each only when its show check passes, so zero to six
    // may appear.
    if (showEnergyType(item)) {
        addLabelImage(ll, R.drawable.order_list_comm_item_label_1)
    }
    if (showDtIcon(item)) {
        addLabelImage(ll, R.drawable.iv_dt_icon)
    }
    if (showBackUp(item)) {
        addLabelImage(ll, R.drawable.backup)
    }
    if (showGoodsSource(item)) {
        addLabelImage(ll, R.drawable.iv_container)
    }
    if (showZhiYa(item)) {
        addLabelImage(ll, R.drawable.icon_zhiya)
    }
    if (showPlatformSelected(item)) {
        addLabelImage(ll, R.drawable.icon_iv_jxcy)
    }
}

private fun addLabelImage(parent: FlexboxLayout, @DrawableRes resId: Int) {
    val iv = ImageView(parent.context)
    iv.setImageResource(resId)
    val lp = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    // Each icon gets a 6dp start and top margin, spacing icons that wrap onto new flex lines.
    lp.marginStart = ResUtil.dp2px(6f)
    lp.topMargin = ResUtil.dp2px(6f)
    iv.layoutParams = lp
    parent.addView(iv)
}
