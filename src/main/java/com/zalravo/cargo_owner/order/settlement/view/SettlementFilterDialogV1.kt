/*
 * Shows a full-width drop-down list of strings in a PopupWindow, marks one entry as chosen and
 * reports the user's pick. The caller builds it with the list and an ItemOnClick, may call
 * setChoose to preselect an entry, then calls show with an anchor view. Tapping an item stores it
 * as the chosen entry, passes it and its position to onSelectedText, and dismisses the popup.
 * Every dismissal, including taps on the background, also calls ItemOnClick.dismiss.
 */
package com.zalravo.cargo_owner.order.settlement.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.SpannableHepler

class SettlementFilterDialogV1 (context: Context?, val data: List<String> ,
                                val itemOnClick: ItemOnClick) : PopupWindow(context) {
    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.order_select_settlement_platform_dialog,
                null, false)
        contentView = inflate
        // Taps on the root layout that no child view consumes close the popup.
        inflate.setOnClickListener { dismiss() }

        val dw = ColorDrawable()
        dw.alpha = 100
        this.setBackgroundDrawable(dw)

        this.isFocusable = true
        // -1 is MATCH_PARENT, so the popup spans the full width. The height may be reduced later
        // in show.
        this.width = -1
        this.height = -1
        this.isOutsideTouchable = true

        val rv: RecyclerView = inflate.findViewById(R.id.rv_view)
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = ItemAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val text = adapter.data[position]
            chooseItem = text
            // A null list entry is reported to the callback as an empty string.
            itemOnClick.onSelectedText(text ?: "", position)
            adapter.notifyDataSetChanged()
            dismiss()
        }
        rv.adapter = adapter
        adapter.setNewData(data)
    }

    /**
     * Kotlin runs initializers in declaration order, so this null initializer runs after the init
     * block. Any value assigned inside init would therefore be overwritten.
     */
    private var chooseItem : String? = null

    /**
     * Returns this so it can be chained before show. Call it before the rows are drawn so that
     * convert highlights the chosen entry.
     */
    fun setChoose(item : String) : SettlementFilterDialogV1 {
        this.chooseItem = item
        return this
    }

    override fun dismiss() {
        super.dismiss()
        itemOnClick.dismiss()
    }

    fun show(anchor: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // 高度取锚点下方到屏幕底部的距离
            setHeight(anchor.resources.displayMetrics.heightPixels - rect.bottom)
        }
        showAsDropDown(anchor)
    }

    interface ItemOnClick {
        fun onSelectedText(selectedStr: String, position: Int)
        fun dismiss()
    }

    private inner class ItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_settlement_sort_condition_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val txtPlatform = helper.getView<TextView>(R.id.txtPlatform)
            // Both branches set the text colour and the check icon's visibility, because view
            // holders are reused across rows.
            if(TextUtils.equals(item,chooseItem)){
                txtPlatform.text = SpannableHepler()
                        .append(SpannableHepler.Txt(item, "#5086FC"))
                        .builder()
                helper.setVisible(R.id.imgChecked,true)
            }else{
                txtPlatform.text = SpannableHepler()
                        .append(SpannableHepler.Txt(item, "#333333"))
                        .builder()
                helper.setVisible(R.id.imgChecked,false)
            }
        }
    }
}
