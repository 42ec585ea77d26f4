/*
 * Shows a titled grid of items of any type T, draws each one as text from formatBlock, and keeps
 * at most one item selected. Every constructor inflates the same layout and sets up a four-column
 * RecyclerView. A touch listener toggles the adapter's selected value, redraws the grid and
 * notifies the Listener. Highlighting compares formatted strings, not the items themselves.
 */
package com.zalravo.comm.widget.selectvehicle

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
import com.zalravo.ui.R

class SelectVehicleChildView<T> : ConstraintLayout {

    var listener: Listener<T>? = null
    /**
     * formatBlock sets each item's label, its column span and whether it counts as selected. A
     * null value formats as an empty string.
     */
    var formatBlock: (T?) -> String = { it?.toString() ?: "" }
    private var mAdapter = SelectVehicleAdapter()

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
        View.inflate(context, R.layout.base_select_vehicle_child_view, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.let {
            // The grid has four columns, and the span lookup below decides how many of them each
            // item takes.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.isFocusable = false
            recyclerView.addOnItemTouchListener(onItemTouchListener)
            // Labels longer than 4 characters take two columns. A 5-character label spans 2 and a
            // 3-character label spans 1.
            mAdapter.setSpanSizeLookup { gridLayoutManager, i ->
                val item = mAdapter.getItem(i)
                if (item != null && formatBlock(item).length > 4) 2 else 1
            }
            recyclerView.adapter = mAdapter
        }
    }

    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            try {
                // The item is cast from the adapter's untyped list. Any exception is printed, so
                // the click then does nothing and the app keeps running.
                val item: T? = adapter.getItem(position) as T?
                item?.let {
                    // Clicking the selected item again clears the selection
                    if (mAdapter.selected == item) {
                        mAdapter.selected = null
                    } else {
                        mAdapter.selected = item
                    }
                    // Every row is rebound so the old highlight clears. The listener gets the
                    // clicked item whether it was just selected or just deselected.
                    mAdapter.notifyDataSetChanged()
                    listener?.onSelectItem(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setTitle(title: String) {
        var title1 = findViewById<TextView>(R.id.tv_title_1)
        title1?.text = title
    }

    fun setNewData(cities: List<T>) {
        mAdapter.setNewData(cities)
    }

    /**
     * setSelectItem only redraws and never calls listener, so setting the selection from code
     * raises no callback.
     */
    fun setSelectItem(item: T?) {
        mAdapter.selected = item
        mAdapter.notifyDataSetChanged()
    }

    interface Listener<T> {
        fun onSelectItem(item: T)
    }

    private inner class SelectVehicleAdapter :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_select_vehicle_item) {

        public var selected: T? = null

        override fun convert(helper: BaseViewHolder, item: T) {
            var tvName = helper.getView<TextView>(R.id.tv_name)

            // The "不限" entry lights up when the selection's text matches it. Other items light up
            // on the same match.
            if (formatBlock(item) == "不限") {
                tvName.isSelected = formatBlock(item).isEmpty() || formatBlock(selected) == formatBlock(item)
            } else {
                tvName.isSelected = formatBlock(selected) == formatBlock(item)
            }
            // An item that formats to empty text is shown with the "不限" label.
            if (TextUtils.isEmpty(formatBlock(item))) {
                tvName.text = "不限"
            } else {
                tvName.text = formatBlock(item)
            }
        }
    }
}
