/*
 * Shows a bottom-sheet list of map POI results and hands the tapped one back to the caller.
 * instance() stores the list, the guessLocation flag and the callback in fields. bindView later
 * sets up the RecyclerView, copies the flag into the adapter and loads the list, so those fields
 * must be set before the dialog's view is bound. A tap looks the item up through the adapter, runs
 * the callback and closes the dialog. When guessLocation is on, the adapter marks the first row as
 * the best guess.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class DeliverAddressLocationListDialog : BaseDialog() {

    private var mPois: List<PoiItem> = emptyList()
    private var guessLocation = true
    private var mBlock: (PoiItem) -> Unit = {}
    private val mAdapter = MyAdapter()
    /**
     * Registered as a touch listener on the RecyclerView; the is-check also drops a null item, so
     * only a real PoiItem reaches mBlock, and the callback runs before dismiss.
     */
    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val po = adapter.getItem(position)
            if (po is PoiItem) {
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
            // The root container closes the dialog on tap only when outside-touch cancelling is
            // enabled; otherwise it gets no click listener.
            if (isCancelableOnTouchOutside) {
                findViewById<LinearLayout>(R.id.view_root).setOnClickListener {
                    dismiss()
                }
            }
            findViewById<RecyclerView>(R.id.recycler_view).let { view ->
                view.layoutManager = LinearLayoutManager(view.context)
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
        // The flag is copied before setNewData so that the very first bind of row 0 already uses
        // the caller's value rather than the adapter default of true.
        mAdapter.guessLocation = guessLocation
        mAdapter.setNewData(mPois)
    }

    companion object {
        @JvmStatic
        fun instance(guessLocation: Boolean, pois: List<PoiItem>, block: (PoiItem) -> Unit) =
            DeliverAddressLocationListDialog().apply {
                this.mPois = pois
                this.mBlock = block
                this.guessLocation = guessLocation
            }
    }

    override fun getDialogTag(): String  = "DeliverAddressLocationListDialog"


    /**
     * Inner class so it can be created as a field initializer; it reads only its own guessLocation
     * copy, never the dialog's field.
     */
    private inner class MyAdapter :
        BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.deliver_address_location_list_item) {

        var guessLocation = true

        override fun convert(helper: BaseViewHolder, item: PoiItem) {
            // Example: guessLocation true with three POIs gives row 0 the blue circle icon and the
            // tv_first label, and rows 1 and 2 the grey shape; with guessLocation false every row
            // is grey.
            if (showGuessLocation(helper.layoutPosition)) {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.base_btn_blue_circle_shape)
            } else {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.base_ui_shape_cc_solid_6radius)
            }
            // Falls back to the title when the snippet is empty, so the address line repeats the
            // title instead of staying blank.
            val snippet = if (item.snippet.isNotEmpty()) item.snippet else item.title
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_address, snippet)
                .setGone(R.id.tv_first, showGuessLocation(helper.layoutPosition))
        }

        /**
         * Uses layoutPosition, and the adapter adds no header, so position 0 is the first POI in
         * the list.
         */
        private fun showGuessLocation(layoutPosition: Int) =
            layoutPosition == 0 && guessLocation


    }

}
