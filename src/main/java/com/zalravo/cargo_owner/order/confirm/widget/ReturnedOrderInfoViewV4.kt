/*
 * Shows the review result of a returned receipt order on a white ConstraintLayout that inflates
 * its own layout. setData maps the check-state code to a status label, shows or hides the
 * pending-deal markers and the abnormal-trajectory block by their flags, and fills in the reason
 * texts.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryTrnSingleReceiptOrderData
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

import kotlinx.android.synthetic.main.returned_order_info_view_v4.view.*

class ReturnedOrderInfoViewV4 @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    private var mReturnedOrderDetailBean: RspQueryTrnSingleReceiptOrderData? = null

    init {
        setBackgroundColor(Color.WHITE)
        // The synthetic view references used in setData resolve against these inflated children,
        // so inflation must happen first.
        inflate(context, R.layout.returned_order_info_view_v4, this)
        initView()
    }

    private fun initView() {

    }

    fun setData(resultOrderBillDetailBean: RspQueryTrnSingleReceiptOrderData?) {
        mReturnedOrderDetailBean = resultOrderBillDetailBean
        // A null bean leaves every view as the previous call set it.
        resultOrderBillDetailBean?.run {
            // Codes "0" to "3" pick fixed labels; any other value, including null, clears the
            // label.
            when (orderReceiptCheckState) {
                "0" -> tvVerifyResult.text = "待审核"
                "1" -> tvVerifyResult.text = "回单异常"
                "2" -> tvVerifyResult.text = "回单通过"
                "3" -> tvVerifyResult.text = "回单打回"
                else -> tvVerifyResult.text = ""
            }

            ViewUtil.setVisible(tvDeal, StringUtil.isTrue(orderReceiptToDealFlag))
            tvSuggestionResult.text = orderReceiptItemReason

            // The block's visibility and its inner deal marker's visibility come from separate
            // flags.
            ViewUtil.setVisible(clAbnormalTrajectory, StringUtil.isTrue(orderTraceExceptionFlag))
            ViewUtil.setVisible(tvAbnormalTrajectoryDeal, StringUtil.isTrue(orderTraceExceptionToDealFlag))
            tvAbnormalTrajectoryResult.text = orderTraceExceptionItemReason
        }

    }
}
