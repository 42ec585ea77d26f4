/*
 * Bottom-sheet multi-select dialog over a generic list. The caller builds it with instance(), then
 * chains setters for the title, preselected and locked items, the label and equality functions,
 * and the save callback before it is shown, because bindView reads these fields. Row taps add or
 * remove an item in chooseList and skip locked items. The adapter picks each row's icon from the
 * same two lists. Save hands chooseList to the callback and closes the dialog.
 */
package com.zalravo.comm.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class ChooseDialogV2<T> : BaseDialog() {
    /**
     * Rows shown; set only through instance() and passed to the adapter in bindView.
     */
    private var data: List<T> = mutableListOf()
    private val adapterMenu = MyAdapter()
    private var title: String = "请选择"
    private var click: (List<T>) -> Unit = { }
    private var flatMap: (T) -> String = { it.toString() }
    /**
     * Used for every lookup in chooseList and notSelectableList, so entries there need not be the
     * same instances as in data; defaults to ==.
     */
    private var flatEquals: (T, T) -> Boolean = { o1, o2 -> o1 == o2 }
    /**
     * setChoose stores the caller's list itself, so taps change that list in place.
     */
    private var chooseList: MutableList<T> = mutableListOf()
    private var notSelectableList: MutableList<T> = mutableListOf()//无法选择的列表

    companion object {
        @JvmStatic
        fun <T> instance(data: List<T>) =
            ChooseDialogV2<T>().also { it.data = data }
    }

    fun setTitle(title: String): ChooseDialogV2<T> {
        this.title = title
        return this
    }

    fun setChoose(list: MutableList<T>): ChooseDialogV2<T> {
        this.chooseList = list
        return this
    }

    fun setNotChoose(list: MutableList<T>): ChooseDialogV2<T> {
        this.notSelectableList = list
        return this
    }

    fun setFlatMap(flatMap: (T) -> String): ChooseDialogV2<T> {
        this.flatMap = flatMap
        return this
    }

    fun setFlatEquals(flatEquals: (T, T) -> Boolean): ChooseDialogV2<T> {
        this.flatEquals = flatEquals
        return this
    }

    fun setClick(click: (List<T>) -> Unit): ChooseDialogV2<T> {
        this.click = click
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_choose_dialog_v2
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Root view taps dismiss only when isCancelableOnTouchOutside is set.
        if (isCancelableOnTouchOutside)
            view.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // Passes the live chooseList, not a copy, and runs even when nothing is chosen.
            click.invoke(chooseList)
            dismiss()
        }

        view.findViewById<RecyclerView>(R.id.recyclerView)
            .also {
                it.layoutManager = LinearLayoutManager(it.context)
                it.setHasFixedSize(true)
                it.isFocusable = false
                it.addItemDecoration(
                    CommItemDecoration.createVertical(
                        it.context,
                        ResUtil.getResColor(R.color.comm_divider_e3),
                        ResUtil.dp2px(0.5F)
                    )
                )

                // Row taps are handled by this touch listener, not by an adapter click listener.
                it.addOnItemTouchListener(listener)
                it.adapter = adapterMenu
            }
        // Rows bind after this, so convert sees whatever selection and locked lists the setters
        // supplied.
        adapterMenu.setNewData(data)
    }

    override fun getDialogTag(): String {
        return "MenuDialog"
    }

    private val listener = object : com.chad.library.adapter.base.listener.OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item: T = adapter.getItem(position) as T
            val o1 = notSelectableList.find { flatEquals(it, item) }
            // Locked items ignore taps, even if they are also in chooseList.
            if (o1.isNotNull()) return
            val o = chooseList.find {
                return@find flatEquals(it, item)
            }
            if (o.isNotNull()) {
                //包含
                val list = chooseList.filterNot { flatEquals(it, item) }.toMutableList()
                chooseList.clear()
                chooseList.addAll(list)
                // Rebinds only this row so its icon reflects the toggle.
                adapterMenu.notifyItemChanged(position)
            } else {
                chooseList.add(item)
                adapterMenu.notifyItemChanged(position)
            }
        }
    }

    private inner class MyAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_choose_dialog_item_v2) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setText(R.id.tv_name, flatMap.invoke(item))
            val o1 = notSelectableList.find { flatEquals(it, item) }
            val o = chooseList.find {
                return@find flatEquals(it, item)
            }
            // Locked wins over selected: an item in both lists shows the locked icon.
            if (o1.isNotNull()) {
                helper.setBackgroundRes(R.id.img_choose, R.drawable.invoice_icon_19)
            } else if (o.isNotNull()) {
                helper.setBackgroundRes(R.id.img_choose, R.drawable.invoice_icon_17)
            } else {
                helper.setBackgroundRes(R.id.img_choose, R.drawable.invoice_icon_18)
            }
        }
    }
}
