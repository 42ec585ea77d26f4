/*
 * Binds each change record to a row that shows its change type, new value and old value, with the
 * old value struck through. Clicks on each row's commit and cancel views are passed to the
 * adapter's item-child click listener.
 */
package com.zalravo.cargo_owner.order.view

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.model.ChangesDetailInfo

class OrderChangeInfoAdapter : BaseQuickAdapter<ChangesDetailInfo, BaseViewHolder>(R.layout.order_change_info_item) {

    override fun convert(helper: BaseViewHolder, item: ChangesDetailInfo) {
        //将原来的价格添加删除线
        val oldPriceTv : TextView = helper.getView(R.id.old_value)
        // Assigning the flag, rather than OR-ing it in, clears every other paint flag, which is
        // why anti-aliasing is switched back on just after.
        oldPriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG//设置中间横线
        oldPriceTv.paint.isAntiAlias = true
        helper.addOnClickListener(R.id.tv_commit)
            .addOnClickListener(R.id.tv_cancel)
            .setText(R.id.new_value,item.newValue?:"")
            .setText(R.id.old_value,item.oldValue?:"")
            .setText(R.id.cargo_name,item.changeTypeStr?:"")


    }
}
