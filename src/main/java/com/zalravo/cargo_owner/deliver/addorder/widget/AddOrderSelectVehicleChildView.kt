/*
 * A generic picker that shows items as cells in a four-column grid and lets the user toggle up to
 * five of them into the `selected` list. formatBlock drives everything: cell text, span width,
 * selected state, and matching between tapped and selected items. Set it before setNewData. Each
 * tap updates `selected`, redraws every cell and passes that same list to the listener.
 * setSelectItem replaces the selection silently, without notifying the listener.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ex.ViewUtil

class AddOrderSelectVehicleChildView<T> : ConstraintLayout {

    /**
     * Items count as equal when their formatted text is equal. Two distinct objects that format to
     * the same string act as one choice.
     */
    var formatBlock: (T?) -> String = { it?.toString() ?: "" }

    private var mAdapter = SelectVehicleAdapter()

    /**
     * The listener receives this list itself, not a copy, so it changes with later taps.
     */
    var selected: MutableList<T> = mutableListOf()

    var listener: Listener<T>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.base_select_vehicle_child_view, this)
        findViewById<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            // onItemTouchListener is declared below but is already set here. Kotlin runs property
            // initializers before a secondary constructor's body.
            addOnItemTouchListener(onItemTouchListener)
            // long names take two grid cells
            mAdapter.setSpanSizeLookup { _, position ->
                val item = mAdapter.getItem(position)
                // In the four-column grid, an item whose text has 5 or more characters takes 2
                // columns; "不限" takes 1.
                if (item != null && formatBlock(item).length > 4) 2 else 1
            }
            adapter = mAdapter
        }
    }

    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View, position: Int
        ) {
            try {
                // A null item, or a tap on a position with no item, changes nothing and notifies
                // no one.
                val item = adapter.getItem(position) as? T? ?: return
                // Only items with non-empty text other than "不限" are toggled.
                if (formatBlock(item) != "不限" && formatBlock(item).isNotEmpty()) {
                    var value = selected.firstOrNull {
                        formatBlock(it) == formatBlock(item)
                    }
                    if (value == null) {//如果没有找到这个value，就加入,但是要再判断下是否超数量
                        // For example, with five items selected, tapping a sixth only shows a
                        // toast. Tapping one of the five removes it.
                        if (selected.size >= 5) {
                            ViewUtil.showToast(this@AddOrderSelectVehicleChildView, "最多选择5项")
                        } else {
                            value = item
                            selected.add(value)
                        }
                    } else {//如果找到这个value，要删除
                        selected.remove(value)
                    }
                } else {
                    // Tapping the "不限" cell or a cell with empty text clears every pick.
                    selected.clear()
                }
                // The whole list is redrawn because a single tap can also flip the "不限" cell,
                // which is lit whenever `selected` is empty.
                mAdapter.notifyDataSetChanged()
                listener?.onSelectItem(selected)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title_1)?.text = title
    }

    fun setNewData(cities: List<T>) {
        mAdapter.setNewData(cities)
    }

    /**
     * No five-item cap is applied here, and the listener is not called.
     */
    fun setSelectItem(item: List<T>): Unit {
        selected.clear()
        selected.addAll(item)
        mAdapter.notifyDataSetChanged()
    }

    private inner class SelectVehicleAdapter :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_select_vehicle_item) {

        /**
         * Cells with empty text or "不限" show as selected while nothing is picked. Other cells are
         * selected when a picked item has the same text.
         */
        override fun convert(helper: BaseViewHolder, item: T?) {
            val vName = helper.getView<TextView>(R.id.tv_name)
            val itemName = formatBlock.invoke(item)

            if (itemName.isNullOrEmpty()) {
                vName.isSelected = selected.isEmpty()
            } else {
                if (itemName == "不限") {
                    vName.isSelected = itemName.isNullOrEmpty() || selected.isEmpty() ||
                            selected.any { formatBlock(it) == formatBlock(item) }
                } else {
                    vName.isSelected =
                        selected.any { formatBlock(it) == formatBlock(item) }
                }
            }

            // An item whose text is empty, including a null item, is labelled "不限".
            if (TextUtils.isEmpty(itemName)) {
                vName.text = "不限"
            } else {
                vName.text = itemName
            }
        }
    }

    interface Listener<T> {
        fun onSelectItem(item: List<T>)
    }
}
