/*
 * Bottom sheet that lists caller-supplied strings in a three-column grid and highlights the one
 * equal to select. A tap on a cell dismisses the dialog and passes the cell's position and text to
 * Callback. Background and close taps only dismiss. The overridden dismiss reports every closing
 * through Callback.onDismiss.
 */
package com.zalravo.cargo_owner.oil.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.DriverOilSelectMoneyTypeDialogBinding
import com.zalravo.comm.ui.BaseDialog

class OilSelectMoneyTypeDialog(
    private val items: MutableList<String>, private val select: String?, private val callback: Callback?
) : BaseDialog() {

    private var _binding: DriverOilSelectMoneyTypeDialogBinding? = null
    private val binding get() = _binding!!



    override fun getDialogType(): DialogType? {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return R.layout.driver_oil_select_money_type_dialog
    }

    override fun getDialogTag(): String? {
        return "OilSelectMoneyTypeDialog"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = DriverOilSelectMoneyTypeDialogBinding.bind(view)

        binding.root.setOnClickListener {
            dismiss()
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // The same items list feeds the adapter and is indexed in the click handler, so changing
        // it while the dialog is open changes which text a position maps to.
        var adapter = MoneyTypeAdapter(items, select)
        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            addItemDecoration(GridSpacingItemDecoration(3, 17))
            // dismiss comes first, so onDismiss reaches the callback before onItemChildClick.
            adapter.setOnItemChildClickListener { _, _, position ->
                dismiss()
                callback?.onItemChildClick(this@OilSelectMoneyTypeDialog, position, items[position])
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Called on every dismissal path, including after a selection.
        callback?.onDismiss()
    }

    interface Callback {

        fun onDismiss()

        fun onItemChildClick(dialog: OilSelectMoneyTypeDialog, position: Int, txt: String)
    }

    // 网格间距
    private class GridSpacingItemDecoration(val spanCount: Int, val spacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // The integer split is the same as in the distance grid: spacing 17 over 3 columns
            // gives insets of 0/12, 5/6 and 11/0, keeping each gap between cells at 17.
            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

    /**
     * Each item is rendered in driver_oil_select_type_adapter, the same cell layout the distance
     * grid uses.
     */
    private class MoneyTypeAdapter(items: MutableList<String>, val select: String?) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.driver_oil_select_type_adapter, items
        ) {

        override fun convert(helper: BaseViewHolder, item: String) {

            helper.getView<Button>(R.id.tvContent).text = item

            // The text is the item unchanged, so select is compared with the raw item; a null
            // select highlights nothing.
            if (TextUtils.equals(helper.getView<Button>(R.id.tvContent).text, select)) {
                helper.getView<Button>(R.id.tvContent).isSelected = true
                helper.getView<Button>(R.id.tvContent).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_5086fc
                    )
                )
            } else {
                helper.getView<Button>(R.id.tvContent).isSelected = false
                helper.getView<Button>(R.id.tvContent).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_333333
                    )
                )
            }

            // Without this registration, taps on the button would not reach the child-click
            // listener in bindView.
            helper.addOnClickListener(R.id.tvContent)


        }
    }

    companion object {

        /*
        * 展示Dialog
        * */
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            items: MutableList<String>,
            select: String?,
            callback: Callback
        ): OilSelectMoneyTypeDialog {
            // The dialog is shown at once; the returned instance lets callers dismiss it later.
            val dialog = OilSelectMoneyTypeDialog(items, select, callback)
            dialog.show(activity)
            return dialog
        }
    }
}
