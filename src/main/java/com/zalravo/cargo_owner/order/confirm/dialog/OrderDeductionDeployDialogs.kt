/*
 * Shows a bottom-sheet dialog that lists an order's deduction rules and lets the user tick one
 * rule, open a rule's detail web page, or decline to configure one. The adapter holds the current
 * choice. It starts from selectData and changes each time a row's check view is tapped. The two
 * submit buttons report the outcome through OnClickSubmitListener before dismissing, while the
 * close button only dismisses.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.OrderDeductionDeployAdapters
import com.zalravo.cargo_owner.order.model.RspConsignorSmartDeficitTonDefaultRuleList
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.comm.x5.X5WebActivity

class OrderDeductionDeployDialogs(
    var orderId: String?,
    var listData: List<RspConsignorSmartDeficitTonDefaultRuleList>?,
    var clickListener: OnClickSubmitListener,
    var selectData: RspConsignorSmartDeficitTonDefaultRuleList?
) : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.order_deduction_deploy_dialog
    private val initialSelectData: RspConsignorSmartDeficitTonDefaultRuleList? = selectData

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // With no preselected rule, an empty default instance is passed instead, so the adapter
        // always gets a non-null starting selection.
        val adapter =
            OrderDeductionDeployAdapters(selectData ?: RspConsignorSmartDeficitTonDefaultRuleList())
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.data[position]
            when (view.id) {
                R.id.view_check_1 -> {
                    // The adapter tracks the choice by ruleId, and the submit button later reads
                    // it back through checkedData.
                    adapter.setTonRuleId(data?.ruleId)
                }

                R.id.tv_detail -> {
                    // The URL carries the row's ruleId and this dialog's orderId, and a null value
                    // in either is written as the text "null". The current time in _t makes each
                    // opened URL different.
                    X5WebActivity.startNoTitleContentUI(
                        context,
                        "${HttpConfig.getWebUrl()}/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/lossRiseRule?ruleId=${data?.ruleId}&orderId=${orderId}"
                    )
                }

                else -> {}
            }
        }
        adapter.setNewData(listData)
        view.findViewById<TextView>(R.id.tv_config_deduction).setOnClickListener {
            val checkedData = adapter.checkedData
            // Passing false for isNotConfig marks this as a chosen rule, even when checkedData is
            // null.
            clickListener.onClickSubmitListener(checkedData, false)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_not_config_deduction).setOnClickListener {
            // Null data with isNotConfig true tells the listener that the user declined to
            // configure a deduction.
            clickListener.onClickSubmitListener(null, true)
            dismiss()
        }
        // No listener is called here, so the caller is not told about the close.
        view.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(ResUtil.dp2px(1f))
        )
    }

    override fun getDialogTag(): String {
        return "OrderDeductionDeployDialogs"
    }

    /**
     * The listener gets one call for each tap on a submit button, and that call comes before the
     * dialog dismisses.
     */
    interface OnClickSubmitListener {
        fun onClickSubmitListener(data: RspConsignorSmartDeficitTonDefaultRuleList?, isNotConfig: Boolean)
    }
}
