/*
 * Bottom list dialog configured by chained setters before it is shown. instance gives the items,
 * setFlatMap turns each item into its label, setChoose with setFlatEquals decides which item gets
 * the check mark, and setClick receives the tapped item. bindView reads these fields to build the
 * views. MenuDialogV1 reuses it through menu, which drops the mark and an empty title.
 */
package com.zalravo.comm.widget.dialog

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
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

/**
 * Bottom single-choice dialog: the current choice is marked; tapping an item hands it and its
 * position to click and closes the dialog.
 */
open class ChooseDialogV1<T> : BaseDialog() {
    /**
     * Internal so MenuDialogV1's instance can fill them; the click handler indexes this same list
     * by adapter position.
     */
    internal var data: List<T> = mutableListOf()
    internal var title: String = "请选择"
    private var choose: T? = null
    private var click: (T, Int) -> Unit = { _, _ -> }
    /**
     * The label of an item; toString unless setFlatMap replaces it.
     */
    private var flatMap: (T) -> String = { it.toString() }
    private var flatEquals: (T, T) -> Boolean = { o1, o2 -> o1 == o2 }

    companion object {
        @JvmStatic
        fun <T> instance(data: List<T>) = ChooseDialogV1<T>().also { it.data = data }
    }

    fun setTitle(title: String): ChooseDialogV1<T> {
        this.title = title
        return this
    }

    /**
     * The item to mark as chosen; none when null or not in the list.
     */
    fun setChoose(choose: T?): ChooseDialogV1<T> {
        this.choose = choose
        return this
    }

    fun setFlatMap(flatMap: (T) -> String): ChooseDialogV1<T> {
        this.flatMap = flatMap
        return this
    }

    /**
     * How an item is matched with the current choice (equality by default).
     */
    fun setFlatEquals(flatEquals: (T, T) -> Boolean): ChooseDialogV1<T> {
        this.flatEquals = flatEquals
        return this
    }

    fun setClick(click: (T, Int) -> Unit): ChooseDialogV1<T> {
        this.click = click
        return this
    }

    /** a menu marks no choice and hides an empty title */
    internal open val menu = false

    override fun getDialogLayout(): Int = R.layout.base_choose_dialog_v2

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogTag(): String = "ChooseDialogV1"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // A tap on the root view closes the dialog, as the close button does.
        view.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_title).apply {
            text = title
            // Hidden only for a menu with an empty title; a choose dialog keeps the title row even
            // when it is empty.
            visibility = if (menu && title.isEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tvSave).visibility = View.GONE
        val adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_choose_dialog_item_v2) {
            override fun convert(helper: BaseViewHolder, item: T) {
                helper.setText(R.id.tv_name, flatMap(item))
                helper.getView<View>(R.id.img_choose).visibility = when {
                    // A null choice matches nothing. A menu removes the mark's space with GONE; a
                    // choose dialog keeps it with INVISIBLE, so every label lines up whether it is
                    // marked or not.
                    choose?.let { flatEquals(item, it) } == true -> View.VISIBLE
                    menu -> View.GONE
                    else -> View.INVISIBLE
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            click(data[position], position)
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(CommItemDecoration.createVertical(it.context, ResUtil.getResColor(R.color.comm_divider_e3), ResUtil.dp2px(0.5F)))
            it.adapter = adapter
        }
        adapter.setNewData(data)
    }
}
