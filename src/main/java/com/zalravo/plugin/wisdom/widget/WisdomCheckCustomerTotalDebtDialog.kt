/*
 * Shows a full-screen dialog listing customer debt records, one row per RspCheckCustomerTotalDebt,
 * with a button that closes it. The list given to the constructor is held until bindView runs,
 * which attaches the inner adapter to the RecyclerView and hands it that list. The adapter then
 * writes each record's fields into the text views of its item layout. The style, type, layout and
 * tag overrides give BaseDialog what it needs to build the dialog.
 */
package com.zalravo.plugin.wisdom.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.RspCheckCustomerTotalDebt

/**
 * The list is kept as passed and is read only in bindView, so it should be set before the dialog
 * is shown.
 */
class WisdomCheckCustomerTotalDebtDialog(private var dataList: List<RspCheckCustomerTotalDebt>) : BaseDialog() {

    companion object {
        @JvmStatic
        fun instance(dataList: List<RspCheckCustomerTotalDebt>) =
            WisdomCheckCustomerTotalDebtDialog(dataList)
    }

    /**
     * Created along with the dialog, so each dialog instance has its own adapter.
     */
    private val mAdapter = WisdomCheckCustomerTotalDebtAdapter()

    override fun bindView(view: View, bundle: Bundle?) {

        view.findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Each element of dataList becomes one row, in list order; an empty list leaves the
            // list blank.
            mAdapter.setNewData(dataList)
        }
        // The tvKnow view only closes the dialog.
        view.findViewById<TextView>(R.id.tvKnow).setOnClickListener { dismiss() }
    }

    override fun getDialogStyle() = R.style.base_common_toast_dialog_v1

    override fun getDialogType() = DialogType.full

    override fun getDialogLayout() = R.layout.wisdom_check_customer_total_dialog

    override fun getDialogTag() = "WisdomCheckCustomerTotalDebtDialog"

    inner class WisdomCheckCustomerTotalDebtAdapter :
        BaseQuickAdapter<RspCheckCustomerTotalDebt, BaseViewHolder>(R.layout.wisdom_check_customer_total_item) {
        /**
         * Runs once for each row that is bound, filling it from the record at that position.
         */
        override fun convert(helper: BaseViewHolder, item: RspCheckCustomerTotalDebt) {
            helper.run {
                setText(R.id.tv1, item.customerName)
                setText(R.id.tv2, item.customerName)
                setText(R.id.tv3, item.subsidiaryName)
                setText(R.id.tv4, item.debtMoney)
            }
        }

    }


}
