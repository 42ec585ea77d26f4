/*
 * Binds waybill-exception records into list rows, filling text fields and showing or hiding views
 * from string flags on each record and from the adapter-wide wayBillType. The layout comes from
 * the base adapter, and convert runs once per bound row. Row buttons only register as child-click
 * targets, so the code that owns the adapter handles the actual clicks. Because views are
 * recycled, every optional view is set to shown or gone on every bind, rather than only when it is
 * needed.
 */
package com.zalravo.cargo_owner.user.exception

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.exception.req.WaybillException
import com.zalravo.cargo_owner.user.exception.req.getColdChainTransportationType
import com.zalravo.comm.utils.ex.StringUtil

/**
 * wayBillType is the same for all rows and is compared against "1" to "4"; reassigning it changes
 * later binds only.
 */
class WaybillExceptionAdapter(var wayBillType: String = "") : BaseQuickAdapter<WaybillException, BaseViewHolder>(R.layout.order_waybill_exception_item, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: WaybillException) {
        // Registered child ids are sent to the adapter's item-child click listener with the row
        // position.
        helper.addOnClickListener(com.zalravo.cargo_owner.deliver.R.id.tv_submit)
                .addOnClickListener(R.id.tv_cargo_number)
                .addOnClickListener(R.id.tv_urge)
                .addOnClickListener(R.id.tv_urge2)
                .addOnClickListener(R.id.tv_copy)
                .setText(R.id.tv_time, if (TextUtils.isEmpty(item.createdTime)) "--" else item.createdTime)
                .setText(R.id.tv_cargo_number, item.orderId)
                .setText(R.id.tv_cargo_name, item.allCargoName)
                .setText(R.id.tv_carrier, item.driverUserName)
                .setText(R.id.tv_phone_number, item.driverMobile)
                .setText(com.zalravo.cargo_owner.deliver.R.id.tv_plate_number, item.plateNumber)
                .setText(R.id.tv_exception_type, if (TextUtils.isEmpty(item.exceptionType)) "--" else item.exceptionType)
                .setText(R.id.tv_dealwith, if (TextUtils.isEmpty(item.message)) "--" else item.message)
                .setGone(R.id.ivLTLOrderFlag, StringUtil.isTrue(item.LTLOrderFlag))
                .setGone(R.id.iv_zhiya, TextUtils.equals("2", item.businessSource))
                .setText(R.id.tv_city, "${item.despatch ?: ""}-${item.deliver ?: ""}")
        // Only submitter codes 0, 1, 2 and 6 write a label; any other code leaves the field
        // untouched.
        if (TextUtils.equals(item.submitterType, "0")) {
            helper.setText(R.id.tv_submitInfo, "--")
        } else if (TextUtils.equals(item.submitterType, "1")) {
            helper.setText(R.id.tv_submitInfo, "托运方")
        } else if (TextUtils.equals(item.submitterType, "2")) {
            helper.setText(R.id.tv_submitInfo, "承运方")
        } else if (TextUtils.equals(item.submitterType, "6")) {
            helper.setText(R.id.tv_submitInfo, "平台客服")
        }
        helper.setText(R.id.tv_cold, item.getColdChainTransportationType())

        val obtainEvidenceFlag = item.needFlag
        val examineStateName = item.examineStateName
        val examineState = item.examineState
        // The list type decides whether the review state and the submit area are shown
        if (TextUtils.equals(wayBillType, "1")) {
            helper.setGone(R.id.ll_infostate, true)
                    .setText(R.id.tv_infostate, if (TextUtils.isEmpty(examineStateName)) "--" else examineStateName)
                    .setGone(R.id.ll_submit, false)
        } else if (TextUtils.equals(wayBillType, "4") || TextUtils.equals(wayBillType, "2")) {
            // Types "2" and "4" show both areas whatever the record's flags are.
            helper.setGone(R.id.ll_infostate, true)
                    .setGone(R.id.ll_submit, true)
                    .setText(R.id.tv_infostate, examineStateName)
        } else if (TextUtils.equals("待审核", examineStateName)) {
            helper.setGone(R.id.ll_infostate, true)
                    .setGone(R.id.ll_submit, true)
                    .setText(R.id.tv_infostate, examineStateName)
        } else if (TextUtils.equals("0", obtainEvidenceFlag) && TextUtils.equals("1", examineState)) {
            helper.setGone(R.id.ll_infostate, true)
                    .setGone(R.id.ll_submit, true)
                    .setText(R.id.tv_infostate, examineStateName)
        } else {
            // Anything else hides both areas and clears the text, so a recycled row shows no stale
            // state.
            helper.setGone(R.id.ll_infostate, false)
                    .setGone(R.id.ll_submit, false)
                    .setText(R.id.tv_infostate, "")
        }
        // The first urge button is hidden on every row, so only tv_urge2 can appear.
        helper.setGone(R.id.tv_urge, false)
        // Shown only when showUrgeFlag is "1" and the type is "1" or "3"; line_view2 uses the same
        // test, so the divider appears together with the button.
        helper.setGone(R.id.tv_urge2, TextUtils.equals("1", item.showUrgeFlag) && (TextUtils.equals("1", wayBillType) || TextUtils.equals("3", wayBillType)))
        helper.setGone(R.id.line_view2, TextUtils.equals("1", item.showUrgeFlag) && (TextUtils.equals("1", wayBillType) || TextUtils.equals("3", wayBillType)))
        helper.setGone(R.id.ll_advance, TextUtils.equals("1", wayBillType))
        helper.setText(R.id.tv_advance, if (!TextUtils.isEmpty(item.handleOpinion)) item.handleOpinion else "--")
        // needFlag "1" with state "0" offers a first submission, and state "2" offers a
        // resubmission. Every other pair hides the button and its divider and blanks the label.
        if (TextUtils.equals("1", obtainEvidenceFlag) && TextUtils.equals("0", examineState)) {
            helper.setText(com.zalravo.cargo_owner.deliver.R.id.tv_submit, "提交证明材料")
                    .setGone(R.id.line_view, true)
                    .setGone(com.zalravo.cargo_owner.deliver.R.id.tv_submit, true)
        } else if (TextUtils.equals("1", obtainEvidenceFlag) && TextUtils.equals("2", examineState)) {
            helper.setText(com.zalravo.cargo_owner.deliver.R.id.tv_submit, "重新提交证明材料").setGone(com.zalravo.cargo_owner.deliver.R.id.tv_submit, true).setGone(R.id.line_view, true)
        } else {
            helper.setGone(com.zalravo.cargo_owner.deliver.R.id.tv_submit, false).setText(com.zalravo.cargo_owner.deliver.R.id.tv_submit, "").setGone(R.id.line_view, false)
        }
    }
}
