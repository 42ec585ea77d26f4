/*
 * Shows a dialog that lists funding channels, each with its available amount, under a header that
 * shows the requested amount, and lets the user pick one. The nested adapter keeps the single
 * selection in selectItem, and clicks on either the row or its name text update it. Confirm passes
 * that selection, which is null if nothing was picked, along with the dialog itself, so the caller
 * decides whether to dismiss. Cancel only dismisses.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspQueryCapitalTypeAndMessage
import com.zalravo.cargo_owner.freight.req.RspQueryCapitalTypeAndMessageChannelInfo
import com.zalravo.cargo_owner.freight.req.getCapitalTypeName
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class FreightWithDrawDialog5(
    val mContext: Context?,
    var fData: RspQueryCapitalTypeAndMessage,
    var onSureBlock: (RspQueryCapitalTypeAndMessageChannelInfo?, FreightWithDrawDialog5) -> Unit
) : BaseDialog() {

    private val mFreightWithDrawAdapter5 = FreightWithDrawAdapter5()

    override fun getDialogTag(): String {
        return "FreightSignDialog2"
    }

    override fun getDialogLayout(): Int {
        return R.layout.freight_with_draw_dialog_5
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        getView()!!.findViewById<TextView>(R.id.signView7).text = SpannableHepler()
            .append(SpannableHepler.Txt(" 融资金额：", "#333333"))
            .append(SpannableHepler.Txt(fData.applyMoney, "#FF2828"))
            .builder()
        mFreightWithDrawAdapter5.bindToRecyclerView(getView()!!.findViewById(R.id.signView9))
        getView()!!.findViewById<RecyclerView>(R.id.signView9).layoutManager = LinearLayoutManager(mContext)
        getView()!!.findViewById<RecyclerView>(R.id.signView9).adapter = mFreightWithDrawAdapter5
        getView()!!.findViewById<TextView>(R.id.signView5).setOnClickListener { dismiss() }
        // Confirm does not dismiss by itself, so the caller must close the dialog through the
        // instance it is given.
        getView()!!.findViewById<TextView>(R.id.signView6).setOnClickListener { onSureBlock(mFreightWithDrawAdapter5.selectItem, this) }
        mFreightWithDrawAdapter5.setOnItemClickListener { adapter, view, position ->
            mFreightWithDrawAdapter5.setCheck(position)
        }
        // The name text is registered as a child click target in convert, so clicks on it arrive
        // here and not at the item listener. Both listeners therefore select the row.
        mFreightWithDrawAdapter5.setOnItemChildClickListener { adapter, view, position ->
            mFreightWithDrawAdapter5.setCheck(position)
        }
        // Rows come from fData.model, and the selection starts empty until a row is tapped.
        mFreightWithDrawAdapter5.setNewData(fData.model)
    }

    class FreightWithDrawAdapter5 :
        BaseQuickAdapter<RspQueryCapitalTypeAndMessageChannelInfo, BaseViewHolder>(R.layout.freight_with_draw_dialog_5_item) {
        /**
         * Holds the chosen channel. Tapping a row replaces it, so at most one channel is selected
         * at a time.
         */
        var selectItem: RspQueryCapitalTypeAndMessageChannelInfo? = null

        override fun convert(helper: BaseViewHolder, item: RspQueryCapitalTypeAndMessageChannelInfo) {
            helper.getView<TextView>(com.zalravo.rn.R.id.tv_name).text = SpannableHepler()
                .append(SpannableHepler.Txt(item.capitalType.getCapitalTypeName(), "#333333"))
                .append(SpannableHepler.Txt(" 可用额度", "#333333"))
                .append(SpannableHepler.Txt(item.loanLeftMoney, "#FF2828"))
                .append(SpannableHepler.Txt(" 元", "#333333"))
                .builder()
            helper.addOnClickListener(com.zalravo.rn.R.id.tv_name)
            // A row shows as checked when its capitalType and type name equal the selected item's.
            // Because this compares by value rather than identity, two rows that share a
            // capitalType would both appear checked.
            helper.getView<TextView>(R.id.iv_check).isSelected =
                TextUtils.equals(item.capitalType, selectItem?.capitalType) &&
                        TextUtils.equals(item.capitalType.getCapitalTypeName(), selectItem?.capitalType.getCapitalTypeName())
        }

        fun setCheck(position: Int) {
            this.selectItem = mData[position]
            // The whole list is redrawn so that the row that was checked before loses its mark.
            notifyDataSetChanged()
        }
    }

}
