/*
 * Bottom sheet offering a fixed list of distance limits in a three-column grid, with the entry
 * matching selectTxt highlighted. Tapping a cell dismisses the dialog and reports the raw list
 * value to the OnItem listener. Tapping the background or the close button only dismisses. The
 * overridden dismiss notifies the listener of every closing, including the one triggered by a
 * selection.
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
import com.zalravo.cargo_owner.databinding.DriverOilSelectDistanceDialogBinding
import com.zalravo.comm.ui.BaseDialog

class OilSelectDistanceDialog : BaseDialog {

    private var _binding: DriverOilSelectDistanceDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * The numeric entries are kilometres, which the adapter renders as "≤Nkm"; the last entry is
     * shown unchanged.
     */
    private val items = listOf<String>("50", "20", "10", "5", "距离不限")
    private val selectTxt: String?
    private val listener: OnItem?

    constructor(
        selectTxt: String?, listener: OnItem?
    ) {
        this.selectTxt = selectTxt
        this.listener = listener
    }

    override fun getDialogType(): DialogType? {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return R.layout.driver_oil_select_distance_dialog
    }

    override fun getDialogTag(): String? {
        return "OilSelectDistanceDialog"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = DriverOilSelectDistanceDialogBinding.bind(view)

        binding.root.setOnClickListener {
            dismiss()
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // The adapter and the click handler read the same list by the same index, so the order of
        // items decides what each cell reports.
        var adapter = DistanceAdapter(items, selectTxt)
        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            addItemDecoration(GridSpacingItemDecoration(3, 17))
            // dismiss runs first, so the listener gets onDismiss before onSelectItem. It then
            // receives the raw entry, such as "50", not the label "≤50km".
            adapter.setOnItemChildClickListener { adapter, view, position ->
                dismiss()
                listener?.onSelectItem(this@OilSelectDistanceDialog, items[position])
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This fires on every dismissal, whatever closed the dialog.
        listener?.onDismiss()
    }

    interface OnItem {

        fun onDismiss()

        fun onSelectItem(dialog: OilSelectDistanceDialog, context: String)
    }

    // 网格间距
    private class GridSpacingItemDecoration(val spanCount: Int, val spacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Horizontal insets are split so each gap between neighbouring cells equals spacing.
            // With spacing 17 over 3 columns, integer division gives insets of 0/12, 5/6 and 11/0,
            // so the gaps are 12+5 and 6+11.
            val column = position % spanCount

            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a top gap, so the grid starts flush with the top of
            // the list.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

    private class DistanceAdapter(items: List<String>, private val selectTxt: String?) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.driver_oil_select_type_adapter, items
        ) {

        override fun convert(helper: BaseViewHolder, item: String) {
            // The label is built from the item, but selection is tested on the label, so selectTxt
            // must be in label form, for example "≤10km", to be highlighted.
            helper.getView<Button>(R.id.tvContent).text =
                if (TextUtils.equals("距离不限", item)) "距离不限"
                else "≤%skm".format(item)

            if (TextUtils.equals(helper.getView<Button>(R.id.tvContent).text, selectTxt)) {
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

            // Registers tvContent for the child-click listener set in bindView; without it, taps
            // on the button would not reach the dialog.
            helper.addOnClickListener(R.id.tvContent)
        }
    }

    companion object {

        /*
        * 展示Dialog
        * */
        @JvmStatic
        fun show(
            activity: FragmentActivity, selectTxt: String?, listener: OnItem
        ): OilSelectDistanceDialog {
            val dialog = OilSelectDistanceDialog(selectTxt, listener)
            dialog.show(activity)
            return dialog
        }
    }
}
