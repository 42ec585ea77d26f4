/*
 * Renders a titled grid of string options and tracks which of them are chosen. A tap on a cell
 * updates the shared `selected` list, redraws every cell, and passes that same list object to
 * `listener`. The inner adapter reads `selected` while binding, so a cell looks highlighted
 * exactly when its string is in that list. `setData` supplies the options, `setChooseData` swaps
 * in a preselected list, and `setGridCount` changes the number of columns.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.cargo_owner.libcomm.R

class ChooseGridView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val mAdapter by lazy {
        MyAdapter()
    }

    /**
     * Cells compare by string equality. The list given to `listener` and to `setChooseData` is
     * this same object, so callers share it rather than receive a copy.
     */
    var selected = mutableListOf<String>()
    var listener: Listener? = null

    init {
        View.inflate(context, R.layout.choose_grid_view, this)
        findViewById<RecyclerView>(R.id.recycler_path_2).run {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            isFocusable = false
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    try {
                        // A tap toggles the item. For example, [A] becomes [A, B] after tapping B,
                        // then [B] after tapping A. Tapping "不限" empties the list instead of being
                        // added.
                        val item = mAdapter.data[position]
                        item?.let {
                            if (it != "不限") {
                                val findItem = selected.find {
                                    return@find item == it
                                }

                                if (findItem == null) {
                                    selected.add(item)
                                } else {
                                    // `find` returns the first equal entry, so duplicates are
                                    // removed one per tap.
                                    selected.remove(findItem)
                                }
                            } else {
                                selected.clear()
                            }

                            // Every cell is rebound, because clearing can unhighlight cells other
                            // than the tapped one.
                            mAdapter.notifyDataSetChanged()
                            listener?.onChoose(selected)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            adapter = mAdapter
        }
    }

    fun setChooseData(chooseData: MutableList<String>?){
        // The passed list itself is adopted, so later taps modify it in place. Null starts a fresh
        // empty list.
        selected = chooseData ?: mutableListOf()
        mAdapter.notifyDataSetChanged()
    }

    fun setData(data:MutableList<String>?){
        mAdapter.setNewData(data)
    }

    fun setGridCount(count:Int){
        findViewById<RecyclerView>(R.id.recycler_path_2)
            .run {
                // This replaces the whole layout manager. `GridLayoutManager` rejects a count
                // below 1.
                layoutManager = GridLayoutManager(context, count)
            }
    }

    fun setTitle(title:String){
        findViewById<TextView>(R.id.tv_parent_name).text=title
    }

    fun setTitle(title:SpannableStringBuilder){
        findViewById<TextView>(R.id.tv_parent_name).text=title
    }

    private inner class MyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.choose_grid_item_view) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val tvName = helper.getView<TextView>(R.id.tv_name)
            when{
                item.isEmpty()->{
                    // An empty string is always drawn as selected, whatever `selected` holds.
                    tvName.isSelected = item.isEmpty()
                }else->{
                    val find = selected.find {
                        return@find item == it
                    }
                    tvName.isSelected = find != null
                }
            }
            tvName.text = item
        }
    }


    interface Listener {
        fun onChoose(list: MutableList<String>)
    }
}
