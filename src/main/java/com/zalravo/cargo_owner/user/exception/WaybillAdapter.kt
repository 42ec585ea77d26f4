/*
 * Binds one exception waybill record to each list row, filling its texts and toggling the status
 * and submit areas. The wayBillType given to the constructor is fixed for the adapter and decides
 * how the status block is shown. Each item's needFlag and examineState decide the submit button's
 * text and visibility. Clicks on the submit, cargo number and urge views are only registered here
 * and are handled by whoever listens on this adapter. setGone(id, true) shows a view and false
 * hides it.
 */
package com.zalravo.cargo_owner.user.exception

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.exception.req.WaybillException
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Starts with an empty ArrayList, so rows appear only after data is set or added.
 */
class WaybillAdapter(private val wayBillType: String) :
    BaseQuickAdapter<WaybillException, BaseViewHolder>(R.layout.order_waybill_item, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: WaybillException) {
        // An empty creation time, exception type or message shows "--". The LTL mark shows when
        // StringUtil.isTrue holds for the flag, and the zhiya mark shows when businessSource
        // equals "2".
        helper.addOnClickListener(R.id.tv_submit)
            .addOnClickListener(R.id.tv_cargo_number)
            .addOnClickListener(R.id.tv_urge)
            .setText(R.id.tv_time, if (TextUtils.isEmpty(item.createdTime)) "--" else item.createdTime)
            .setText(R.id.tv_cargo_number, item.orderId)
            .setText(R.id.tv_carrier, item.driverUserName)
            .setText(R.id.tv_phone_number, item.driverMobile)
            .setText(R.id.tv_plate_number, item.plateNumber)
            .setText(
                R.id.tv_exception_type,
                if (TextUtils.isEmpty(item.exceptionType)) "--" else item.exceptionType
            )
            .setText(R.id.tv_dealwith, if (TextUtils.isEmpty(item.message)) "--" else item.message)
            .setGone(R.id.ivLTLOrderFlag, StringUtil.isTrue(item.LTLOrderFlag))
            .setGone(R.id.iv_zhiya, TextUtils.equals("2", item.businessSource))

        // Submitter types "1" and "2" map to the two party labels; any other value leaves the text
        // as it was.
        if (TextUtils.equals(item.submitterType, "0")) {
            helper.setText(R.id.tv_submitInfo, "--")
        } else if (TextUtils.equals(item.submitterType, "1")) {
            helper.setText(R.id.tv_submitInfo, "托运方")
        } else if (TextUtils.equals(item.submitterType, "2")) {
            helper.setText(R.id.tv_submitInfo, "承运方")
        }

        val examineState = item.examineState //审核状态
        val needFlag = item.needFlag //是否需要提交证明材料
        val examineStateName = item.examineStateName // 审核状态名字


        // Type "1" always hides the status and submit blocks, and type "2" always shows them with
        // the state name; every other type decides per item.
        if (TextUtils.equals(wayBillType, "1")) {
            helper.setGone(R.id.ll_infostate, false)
                .setGone(R.id.ll_submit, false)
                .setText(R.id.tv_infostate, "")

        } else if (TextUtils.equals(wayBillType, "2")) {
            helper.setGone(R.id.ll_infostate, true)
                .setGone(R.id.ll_submit, true)
                .setText(R.id.tv_infostate, examineStateName)
        } else {
            if (TextUtils.equals("待审核", examineStateName)) {
                helper.setGone(R.id.ll_infostate, true)
                    .setGone(R.id.ll_submit, true)
                    .setText(R.id.tv_infostate, examineStateName)
            } else {
                // For example, needFlag "0" with examineState "1" shows the block, while needFlag
                // "1" with the same state hides it.
                if (TextUtils.equals("0", needFlag) && TextUtils.equals("1", examineState)) {
                    helper.setGone(R.id.ll_infostate, true)
                        .setGone(R.id.ll_submit, true)
                        .setText(R.id.tv_infostate, examineStateName)
                } else {
                    helper.setGone(R.id.ll_infostate, false)
                        .setGone(R.id.ll_submit, false)
                        .setText(R.id.tv_infostate, "")
                }
            }
        }


        // Only types "2" and "3" touch the urge view, showing it when showUrgeFlag is "1".
        if (TextUtils.equals(wayBillType, "2") || TextUtils.equals("3", wayBillType)) {
            helper.setGone(R.id.tv_urge, TextUtils.equals("1", item.showUrgeFlag))
        }

        // 审核/审批状态
        helper.setText(
            R.id.tv_state,
            if (!TextUtils.isEmpty(examineStateName)) examineStateName else "--"
        )

        // With needFlag "1", examineState "0" or "2" shows the submit button with its divider,
        // each with its own text; needFlag "1" with examineState "1" falls through and hides both.
        if (TextUtils.equals("1", needFlag) && TextUtils.equals("0", examineState)) {
            //待提交状态
            helper.setText(R.id.tv_submit, "提交证明材料")
                .setGone(R.id.line_view, true)
                .setGone(R.id.tv_submit, true)
        } else if (TextUtils.equals("1", needFlag) && TextUtils.equals("2", examineState)) {
            //拒绝状态
            helper.setText(R.id.tv_submit, "重新提交证明材料")
                .setGone(R.id.tv_submit, true)
                .setGone(R.id.line_view, true)
        } else {
            helper.setGone(R.id.tv_submit, false)
                .setText(R.id.tv_submit, "")
                .setGone(R.id.line_view, false)
        }
    }
}
