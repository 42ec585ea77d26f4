/*
 * Shows the details of a freight price adjustment that the cargo owner agreed to: the route, the
 * goods, the original freight, the adjusted amount and the reason. Callers build it through
 * instance(), which sets the data bean and the callback before the dialog is shown. bindView fills
 * the views from that bean. The confirm button closes the dialog and hands the consignor user id
 * and detail id back through AgreeAdjustCallback.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailBean
import com.zalravo.comm.ui.BaseDialog

/**
 * describe： 货主同意调价详情
 */
class AgreeAdjustDetailDialog : BaseDialog() {

    /**
     * Both lateinit fields are set only by instance(). A dialog created directly would throw
     * UninitializedPropertyAccessException as soon as initView reads them.
     */
    private lateinit var mData: AgreeAdjustDetailBean
    private lateinit var agreeAdjustCallback : AgreeAdjustCallback

    interface AgreeAdjustCallback {
        fun agreeAdjust(consignorUserId : String , detailId : String )
    }

    override fun getDialogLayout(): Int = R.layout.order_returned_agree_adjust_dialog

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView()
    }

    private fun initView() {
        // 起点--》终点
        view.findViewById<TextView>(R.id.tvWaybillPlaceOfStart).text = "${mData.despatch}-->${mData.deliver}"
        // 货物名称 | 装货信息 | 车长 | 车型
        view.findViewById<TextView>(R.id.tvWaybillGoodsInfo).text = "${mData.cargoName ?: ""} | ${mData.slipLoad ?: ""} | ${mData.vehicleLength ?: ""} | ${mData.vehicleType ?: ""}"
        // The three texts built from string resources are set only while a Context is attached.
        // Otherwise those views keep whatever the layout defines.
        getContext()?.apply {
            // 原订运费
            view.findViewById<TextView>(R.id.tvOriginalPlannedAmount).text = String.format(resources.getString(R.string.order_original_planned_amount) , mData.orgBackMoney)
            // 调整后金额
            view.findViewById<TextView>(R.id.tvAdjustedAmount).text = SpannableStringBuilder()
                    .append(SpannableString("调整后金额："))
                    .append(SpannableString(mData.consignorCheckMoney).also { it.setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")) , 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)})
                    .append(SpannableString("元"))
            // 调价原因
            view.findViewById<TextView>(R.id.tvAdjustedReason).text =  String.format(resources.getString(R.string.order_adjusted_reason) ,mData.adjustReason)
        }
        // The dialog dismisses before notifying the callback. Null ids reach the callback as empty
        // strings.
        view.findViewById<Button>(R.id.returnedOrderGotIt).setOnClickListener {
            dismiss()
            agreeAdjustCallback.agreeAdjust(mData.consignorUserId ?: "", mData.detailId ?: "")
        }
    }

    override fun getDialogTag(): String {
        return "AgreeAdjustDetailDialog"
    }

    companion object {
        @JvmStatic
        fun instance(data: AgreeAdjustDetailBean , callBack : AgreeAdjustCallback): AgreeAdjustDetailDialog {
            return AgreeAdjustDetailDialog().also { it.mData = data;it.agreeAdjustCallback = callBack }
        }
    }
}
