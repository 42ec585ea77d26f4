/*
 * Bottom-sheet dialog that shows a searchable list and reports one tapped item to a callback. The
 * companion instance stores the source data. The chained setters store the title, the display-text
 * mapping, the equality rule, the preselected and blocked items and the callback. All of these
 * must be set before bindView runs, because it reads them to build the views. Typing in the search
 * box re-filters data into filteredData and hands it to the adapter. A tap looks up that row's
 * item, ignores it if blocked, and otherwise replaces chooseList's contents with it, calls the
 * callback and dismisses.
 */
package com.zalravo.comm.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class ChooseDialogV3<T> : BaseDialog() {

    private var data: List<T> = ArrayList()
    private var filteredData: List<T> = ArrayList()//过滤后的数据
    private val adapterMenu = MyAdapter()
    private var title: String = "请选择"
    /**
     * Receives chooseList itself, holding exactly the one tapped item.
     */
    private var click: (MutableList<T>) -> Unit = {}
    /**
     * Turns an item into its row text, which is also the text filterData searches; defaults to
     * toString().
     */
    private var flatMap: (T) -> String = { it.toString() }
    /**
     * Decides whether two items are the same, both for the check mark and for the blocked-item
     * test; defaults to ==.
     */
    private var flatEquals: (T, T) -> Boolean = { it, it2 -> it == it2 }
    /**
     * Held by reference: the list passed to setChoose is the same object cleared and refilled on a
     * tap, so the caller's list changes too.
     */
    private var chooseList: MutableList<T> = ArrayList()
    /**
     * Items matching an entry here under flatEquals still show in the list but do nothing when
     * tapped.
     */
    private var notSelectableList: MutableList<T> = ArrayList()

    companion object {

        @JvmStatic
        fun <T> instance(
            data: List<T>
        ): ChooseDialogV3<T> {
            val dialog = ChooseDialogV3<T>()
            dialog.data = data
            return dialog
        }

    }

    fun setTitle(title: String): ChooseDialogV3<T> {
        this.title = title
        return this
    }

    fun setChoose(list: MutableList<T>): ChooseDialogV3<T>{
        this.chooseList = list
        return this
    }

    fun setNotChoose(list: MutableList<T>): ChooseDialogV3<T>{
        this.notSelectableList = list
        return this
    }

    fun setFlatMap(flatMap: (T) -> String): ChooseDialogV3<T> {
        this.flatMap = flatMap
        return this
    }

    fun setFlatEquals(flatEquals: (T, T) -> Boolean): ChooseDialogV3<T> {
        this.flatEquals = flatEquals
        return this
    }

    fun setClick(click: (MutableList<T>) -> Unit): ChooseDialogV3<T> {
        this.click = click
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_choose_dialog_v3
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // A tap on the root layout closes the dialog only when outside taps are set to cancel.
        if (isCancelableOnTouchOutside()) {
            view.findViewById<LinearLayout>(R.id.view_root).setOnClickListener {
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        
        // 初始化过滤数据
        filteredData = data
        
        // 设置搜索框监听器
        val etSearch = view.findViewById<EditText>(R.id.et_search)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit; null text is treated as empty, which shows the full list.
                val keyword = s?.toString() ?: ""
                filterData(keyword)
            }
            
            override fun afterTextChanged(s: Editable?) {}
        })
        
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        recyclerView.addItemDecoration(
            CommItemDecoration.createVertical(
                recyclerView.context,
                ResUtil.getResColor(R.color.comm_divider_e3),
                ResUtil.dp2px(0.5f)
            )
        )
        recyclerView.addOnItemTouchListener(listener)
        recyclerView.adapter = adapterMenu
        adapterMenu.setNewData(filteredData)
    }

    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position refers to the adapter's current list, which is filteredData after a
            // search, not data.
            val item = adapter.getItem(position) as T
            val find = notSelectableList.find {
                flatEquals.invoke(it, item)
            }
            if (find.isNotNull()){
                return
            }
            // Clearing before adding keeps the result to one item, even if setChoose supplied
            // several.
            chooseList.clear()
            chooseList.add(item)
            click.invoke(chooseList)
            dismiss()
        }
    }

    private fun filterData(keyword: String) {
        // Matching is a case-insensitive substring test on flatMap text, so keyword "ab" keeps an
        // item shown as "CAB"; a blank keyword, such as only spaces, restores all of data.
        filteredData = if (keyword.isBlank()) {
            data
        } else {
            data.filter { item ->
                flatMap(item).contains(keyword, ignoreCase = true)
            }
        }
        adapterMenu.setNewData(filteredData)
    }

    override fun getDialogTag(): String {
        return "MenuDialog"
    }

    private inner class MyAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_choose_dialog_item_v3) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setText(R.id.tv_name, flatMap.invoke(item))
            // Each row's check image visibility flag comes from whether any chooseList entry
            // equals the item under flatEquals.
            val item1 = chooseList.find {
                flatEquals.invoke(it, item)
            }
            helper.setGone(R.id.img_choose, item1.isNotNull())

        }
    }

}
