/*
 * Shows a bottom-sheet list of Tencent location-search suggestions and returns the one the user
 * taps. It follows the same flow as DeliverAddressLocationListDialog: instance() fills the data,
 * flag and callback fields, and bindView configures the RecyclerView, pushes the flag into the
 * adapter and loads the data. Because of that, the fields have to be set before the view is bound.
 * Tapping a row passes its SuggestionData to the callback and then dismisses the dialog. The
 * guessLocation flag makes the adapter highlight the first suggestion as the likely current
 * location.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class DeliverAddressLocationListNewDialog : BaseDialog() {

    private var data: List<SuggestionResultObject.SuggestionData> = emptyList()
    private var guessLocation = true
    private var mBlock: (SuggestionResultObject.SuggestionData) -> Unit = {}
    private val mAdapter = MyAdapter()
    /**
     * The item is fetched back from the adapter by position; the type check filters out anything
     * that is not SuggestionData, including null, before the callback runs.
     */
    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val po = adapter.getItem(position)
            if (po is SuggestionResultObject.SuggestionData) {
                mBlock(po)
                dismiss()
            }
        }
    }

    override fun getDialogStyle(): Int {
        return R.style.TransparentDialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return R.layout.deliver_address_location_list_dialog
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        with(requireView()) {
            // Only when outside-touch cancelling is on does a tap on the root container dismiss
            // the dialog.
            if (isCancelableOnTouchOutside) {
                findViewById<LinearLayout>(R.id.view_root).setOnClickListener {
                    dismiss()
                }
            }
            findViewById<RecyclerView>(R.id.recycler_view).let { view ->
                view.layoutManager = LinearLayoutManager(view.context)
                // Nested scrolling is switched off on the list, with a 0.5dp divider drawn between
                // rows.
                view.isNestedScrollingEnabled = false
                view.addItemDecoration(
                    CommItemDecoration.createVertical(
                        view.context,
                        ResUtil.getResColor(R.color.comm_divider_e3),
                        ResUtil.dp2px(0.5f)
                    )
                )
                view.addOnItemTouchListener(onItemTouchListener)
                mAdapter.bindToRecyclerView(view)
            }
        }
        // Set before setNewData so the first pass of convert sees the caller's flag and not the
        // default true.
        mAdapter.guessLocation = guessLocation
        mAdapter.setNewData(data)
    }

    /**
     * Arguments are kept only in fields, not in a Bundle, so the dialog depends on the instance
     * built here.
     */
    companion object {
        @JvmStatic
        fun instance(
            guessLocation: Boolean,
            pois: List<SuggestionResultObject.SuggestionData>,
            block: (SuggestionResultObject.SuggestionData) -> Unit
        ) =
            DeliverAddressLocationListNewDialog().apply {
                this.data = pois
                this.mBlock = block
                this.guessLocation = guessLocation
            }
    }

    override fun getDialogTag(): String  = "DeliverAddressLocationListDialog"


    private inner class MyAdapter :
        BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder>(R.layout.deliver_address_location_list_item) {

        var guessLocation = true

        override fun convert(helper: BaseViewHolder, item: SuggestionResultObject.SuggestionData) {
            // With guessLocation true, row 0 gets the blue circle icon and the tv_first label;
            // every other row, or every row when the flag is false, gets the grey shape and no
            // label.
            if (showGuessLocation(helper.layoutPosition)) {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.base_btn_blue_circle_shape)
            } else {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.base_ui_shape_cc_solid_6radius)
            }
            // An empty address is replaced by the title, so the second line shows the title twice
            // rather than nothing.
            val snippet = if (item.address.isNotEmpty()) item.address else item.title
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_address, snippet)
                .setGone(R.id.tv_first, showGuessLocation(helper.layoutPosition))
        }

        /**
         * True only for the first bound row and only when the flag is set; the list has no header,
         * so position 0 is the first suggestion.
         */
        private fun showGuessLocation(layoutPosition: Int) =
            layoutPosition == 0 && guessLocation


    }

}
