/*
 * Lets the user pick who signs from a list built from fData.userList with a "self sign" entry
 * placed first. A single-choice adapter remembers the tapped row, and the confirm button hands
 * that row and the dialog to onSureBlock. Confirm does not dismiss, so the caller decides whether
 * to close; cancel just dismisses.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspQueryCapitalTypeAndMessageUserInfo
import com.zalravo.cargo_owner.freight.req.RspQueryMessageServiceMoney
import com.zalravo.comm.ui.BaseDialog

class FreightSignDialog2(val mContext: Context?,
                         var fData: RspQueryMessageServiceMoney?,
                         var onSureBlock: (RspQueryCapitalTypeAndMessageUserInfo?, FreightSignDialog2) -> Unit) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.freight_sign_dialog_2
    }

    override fun getDialogTag(): String {
        return "FreightSignDialog2"
    }

    private val mFreightSingAdapter = FreightSingAdapter()

    override fun bindView(view: View, bundle: Bundle?) {

        reAdjustView(35, 0)

        mFreightSingAdapter.bindToRecyclerView(getView().findViewById(R.id.signView9))
        getView().findViewById<RecyclerView>(R.id.signView9).layoutManager = LinearLayoutManager(mContext)
        getView().findViewById<RecyclerView>(R.id.signView9).adapter = mFreightSingAdapter

        getView().findViewById<TextView>(R.id.signView5).setOnClickListener {
            dismiss()
        }

        getView().findViewById<TextView>(R.id.signView6).setOnClickListener {
            mFreightSingAdapter.apply {
                // selectItem stays null until a row is tapped, so the callback can receive null.
                onSureBlock(selectItem, this@FreightSignDialog2)
            }
        }

        // Taps on the row and on its name view both select the row.
        mFreightSingAdapter.setOnItemClickListener { _, _, position ->
            mFreightSingAdapter.setCheck(position)
        }
        mFreightSingAdapter.setOnItemChildClickListener { _, _, position ->
            mFreightSingAdapter.setCheck(position)
        }

        (fData?.userList ?: mutableListOf()).apply {
            if (isEmpty()) {
                add(RspQueryCapitalTypeAndMessageUserInfo(null, "自己签署"))
            } else {
                add(0, RspQueryCapitalTypeAndMessageUserInfo(null, "自己签署"))
            }
            mFreightSingAdapter.setNewData(this)
        }
    }

    class FreightSingAdapter : BaseQuickAdapter<RspQueryCapitalTypeAndMessageUserInfo, BaseViewHolder>(R.layout.freight_sign_dialog_2_item) {

        /**
         * Masks an 11-character number as first three, four stars, last four, so "13812345678"
         * becomes "138****5678". Null gives "", and other lengths are returned unchanged.
         */
        private fun maskMobile(mobile: String?): String {
            return if (mobile.isNullOrEmpty() || mobile.length != 11) {
                mobile ?: ""
            } else "${mobile.substring(0, 3)}****${mobile.substring(7)}"
        }
        
        override fun convert(helper: BaseViewHolder, item: RspQueryCapitalTypeAndMessageUserInfo) {

            helper.setText(com.zalravo.rn.R.id.tv_name, "${maskMobile(item.mobile)}  ${item.userRealName}")
            helper.addOnClickListener(com.zalravo.rn.R.id.tv_name)
            // A row shows as checked when both its mobile and real name equal the selected item's,
            // with TextUtils.equals counting two nulls as equal.
            helper.getView<ImageView>(R.id.iv_check).isSelected = TextUtils.equals(item.mobile, selectItem?.mobile) && TextUtils.equals(item.userRealName, selectItem?.userRealName)
        }

        var selectItem: RspQueryCapitalTypeAndMessageUserInfo? = null
        fun setCheck(position: Int) {
            // Only one row can be selected; the whole list is redrawn so the previous check mark
            // is cleared.
            selectItem = mData[position]
            notifyDataSetChanged()
        }
    }

}
