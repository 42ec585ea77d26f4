/*
 * Bottom-sheet dialog that lets the user mark one item from a list and confirm it together with
 * its index. Tapping a row only stores it in chooseItem and redraws every row, so the adapter can
 * highlight the match. The clear button empties the selection, and the confirm button calls the
 * callback and dismisses. The selection can be preset either as an item or by its display text.
 * All setters are read later, in bindView and in the adapter.
 */
package com.zalravo.comm.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class ChooseDialogV4<T> : BaseDialog() {
    private var data: List<T> = ArrayList()
    private val adapterMenu = MyAdapter()
    private var title: String = "请选择"
    /**
     * Gets the confirmed item, or null, together with its index in data, or -1.
     */
    private var click: (T?, Int) -> Unit = { _, _ -> }
    private var flatMap: (T) -> String = { it.toString() }
    /**
     * Compares the selection with each row for the highlight, and with data for the index on
     * confirm; defaults to ==.
     */
    private var flatEquals: (T, T) -> Boolean = { it, it2 -> it == it2 }
    private var chooseItem: T? = null

    companion object {

        @JvmStatic
        fun <T> instance(
            data: List<T>,
        ): ChooseDialogV4<T> {
            val dialog = ChooseDialogV4<T>()
            dialog.data = data
            return dialog
        }
    }

    fun setTitle(title: String): ChooseDialogV4<T> {
        this.title = title
        return this
    }

    fun setChoose(choose: T): ChooseDialogV4<T> {
        this.chooseItem = choose
        return this
    }

    /**
     * Picks the first item whose flatMap text equals choose, so setFlatMap must be called before
     * this overload, and data must already be set by instance. Null or empty text, or no match,
     * leaves nothing selected.
     */
    fun setChoose(choose: String?): ChooseDialogV4<T> {
        if (!TextUtils.isEmpty(choose)) {
            this.chooseItem = data.firstOrNull { TextUtils.equals(flatMap.invoke(it), choose) }
        } else {
            this.chooseItem = null
        }
        return this
    }

    fun setFlatMap(flatMap: (T) -> String): ChooseDialogV4<T> {
        this.flatMap = flatMap
        return this
    }

    fun setFlatEquals(flatEquals: (T, T) -> Boolean): ChooseDialogV4<T> {
        this.flatEquals = flatEquals
        return this
    }

    fun setClick(click: (T?, Int) -> Unit): ChooseDialogV4<T> {
        this.click = click
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_choose_dialog_v4
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        if (isCancelableOnTouchOutside()) {
            view.findViewById<View?>(R.id.view_root).setOnClickListener {
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            // Clears only the mark; the dialog stays open and the callback is not called.
            chooseItem = null
            adapterMenu.notifyDataSetChanged()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The index is found with flatEquals, not identity: with data [A, B] and B selected,
            // the callback gets (B, 1). A preset item that is not in data gives -1.
            val item = if (chooseItem != null) {
                val indexOfFirst = data.indexOfFirst { flatEquals.invoke(it, chooseItem!!) }
                indexOfFirst
            } else {
                -1
            }
            click.invoke(chooseItem, item)
            dismiss()
        }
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
        adapterMenu.setNewData(data)
    }

    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A null item at that position is skipped, leaving the selection unchanged.
            val item = adapterMenu.getItem(position) ?: return
            chooseItem = item
            adapterMenu.notifyDataSetChanged()
        }
    }

    override fun getDialogTag(): String {
        return "ChooseDialogV4"
    }

    private inner class MyAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_choose_dialog_item_v4) {
        override fun convert(helper: BaseViewHolder, item: T) {
            val tv = helper.getView<TextView>(R.id.tv_name)
            val view = helper.getView<View>(R.id.item_root)
            // One flag drives the text's and the row's selected states and the check image, so the
            // highlight always follows chooseItem.
            val select = chooseItem != null && flatEquals.invoke(chooseItem!!, item)
            tv.text = flatMap.invoke(item)
            tv.isSelected = select
            view.isSelected = select
            helper.setGone(R.id.img_choose, select)
        }
    }
}
