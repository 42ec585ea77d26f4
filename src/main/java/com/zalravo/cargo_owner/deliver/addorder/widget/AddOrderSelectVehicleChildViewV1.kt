/*
 * A variant of the grid picker in which tapping a cell does nothing, because the adapter gets no
 * touch listener. The selection changes only through the select-all toggle (img_all or tv_all) or
 * through setSelectItem. The toggle flips img_all's selected state. When on, it fills `selected`
 * with every loaded item; when off, it clears `selected`. It then passes that list to the
 * listener. Cell text, width and highlight follow the same formatBlock rules as the tap-driven
 * picker.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R

class AddOrderSelectVehicleChildViewV1<T> : ConstraintLayout {

    var formatBlock: (T?) -> String = { it?.toString() ?: "" }

    private var mAdapter = SelectVehicleAdapter()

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
        inflate(context, R.layout.base_select_vehicle_child_view_1, this)
        findViewById<RecyclerView>(R.id.recycler_view).run {
                layoutManager = GridLayoutManager(context, 4)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                isFocusable = false
                // long names take two grid cells
                mAdapter.setSpanSizeLookup { _, position ->
                    val item = mAdapter.getItem(position)
                    // In the four-column grid, text of 5 or more characters spans 2 columns;
                    // shorter text spans 1.
                    if (item != null && formatBlock(item).length > 4) 2 else 1
                }
                adapter = mAdapter
        }
        // img_all's selected state is changed only by these two handlers. setSelectItem and
        // setNewData leave it as it is.
        findViewById<ImageView>(R.id.img_all).setOnClickListener{
            findViewById<ImageView>(R.id.img_all).isSelected = !findViewById<ImageView>(R.id.img_all).isSelected
            if(findViewById<ImageView>(R.id.img_all).isSelected){
                // Copies every loaded item into `selected`, with no five-item cap.
                setSelectItem(mAdapter.data)
            }else{
                setSelectItem(emptyList())
            }
            // setSelectItem does not notify, so the handler reports the new list itself.
            listener?.onSelectItem(selected)
        }
        // Tapping the label behaves exactly like tapping the img_all icon.
        findViewById<TextView>(R.id.tv_all).setOnClickListener{
            findViewById<ImageView>(R.id.img_all).isSelected = !findViewById<ImageView>(R.id.img_all).isSelected
            if(findViewById<ImageView>(R.id.img_all).isSelected){
                setSelectItem(mAdapter.data)
            }else{
                setSelectItem(emptyList())
            }
            listener?.onSelectItem(selected)
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title_1)?.text = title
    }

    fun setNewData(cities: List<T>) {
        mAdapter.setNewData(cities)
    }

    /**
     * Clears `selected` before adding, so passing mAdapter.data copies the current items rather
     * than appending to the old picks.
     */
    fun setSelectItem(item: List<T>): Unit {
        selected.clear()
        selected.addAll(item)
        mAdapter.notifyDataSetChanged()
    }

    private inner class SelectVehicleAdapter :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_select_vehicle_item) {

        override fun convert(helper: BaseViewHolder, item: T?) {
            val vName = helper.getView<TextView>(R.id.tv_name)
            val itemName = formatBlock.invoke(item)

            // Cells with empty text or "不限" light up when nothing is picked. Other cells light up
            // when a picked item formats to the same text.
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
