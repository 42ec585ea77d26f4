/*
 * Shows a horizontal white bar of two sort buttons that act as a two-way toggle. A tap marks its
 * own button selected through setSort, then passes "0" or "1" to the block stored by setListener.
 * Until a block is set, the default one does nothing. Callers can also call setSort directly to
 * show a sort without firing the callback.
 */
package com.zalravo.cargo_owner.order.consignor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalravo.cargo_owner.order.R
import kotlinx.android.synthetic.main.order_consignor_unconfirm_sort_view.view.*

/**
 * 货主端-待确认排序视图
 */
class OrderConsignorUnConfirmSortView : LinearLayout {

    private var mClickBlock : (String)->Unit = {}

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        setBackgroundColor(Color.WHITE)
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.order_consignor_unconfirm_sort_view, this)
        // setSort runs before the callback, so the listener is called after the selection has
        // already been updated.
        btn_sort_0.setOnClickListener {
            setSort("0")
            mClickBlock("0")
        }

        btn_sort_1.setOnClickListener {
            setSort("1")
            mClickBlock("1")
        }
    }

    // Any value other than "0" or "1", for example "", leaves both buttons unselected.
    fun setSort(sort: String){
        btn_sort_0.isSelected = (sort == "0")
        btn_sort_1.isSelected = (sort == "1")
    }

    // Replaces the previous block, so only one listener is kept.
    fun setListener(block: (String)->Unit) {
        mClickBlock = block
    }

}
