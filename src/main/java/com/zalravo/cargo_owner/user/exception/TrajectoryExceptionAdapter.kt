/*
 * Binds one trajectory-exception record to a list row: convert runs for each row, registers child
 * click listeners for the hosting screen, fills the text fields, then decides which sections show.
 * Visibility depends mostly on the string codes dealType, triggerNodeType, examineState,
 * submitterType and showUrgeFlag. In this adapter setGone(id, true) shows a view and setGone(id,
 * false) hides it, so a true argument means visible.
 */
package com.zalravo.cargo_owner.user.exception

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.exception.req.TrajectoryException
import com.zalravo.comm.utils.ex.StringUtil

class TrajectoryExceptionAdapter :
    BaseQuickAdapter<TrajectoryException, BaseViewHolder>(R.layout.trajectory_exception_item) {

    /**
     * Rows are reused, so the visibility of each conditional section is set on every call rather
     * than only when it should appear.
     */
    override fun convert(helper: BaseViewHolder, item: TrajectoryException) {
        helper.addOnClickListener(com.zalravo.cargo_owner.deliver.R.id.tv_submit)
            .addOnClickListener(R.id.tv_cargo_number)
            .addOnClickListener(R.id.tv_urge)
            .addOnClickListener(R.id.tv_urge2)
            .addOnClickListener(R.id.tv_copy)
            .setText(
                R.id.tv_time,
                if (TextUtils.isEmpty(item?.createdTime)) "--" else item?.createdTime
            )
            .setText(
                R.id.tv_time_label,
                if (TextUtils.equals("2", item?.triggerNodeType)
                    && (TextUtils.equals("1", item?.dealType) || TextUtils.equals("2", item?.dealType))
                ) "创建时间:" else "提交时间:"
            )
            .setText(R.id.tv_cargo_number, item?.orderId)
            .setText(R.id.tv_carrier, item?.driverUserName)
            .setText(R.id.tv_phone_number, item?.driverMobile)
            .setText(com.zalravo.cargo_owner.deliver.R.id.tv_plate_number, item?.plateNumber)
            .setText(R.id.tv_cargo_name, if (null == item?.allCargoName) "" else item.allCargoName)
            .setText(R.id.tv_reason, if (TextUtils.isEmpty(item?.exceptionType)) "--" else item?.exceptionType)
            .setText(R.id.tv_dealwith, if (TextUtils.isEmpty(item?.message)) "--" else item?.message)
            .setGone(R.id.ivLTLOrderFlag, StringUtil.isTrue(item?.LTLOrderFlag))
            .setGone(R.id.iv_zhiya, TextUtils.equals("2", item?.businessSource))
            .setText(R.id.tv_city, (if (null == item?.despatch) "" else item.despatch) + "-" + if (null == item?.deliver) "" else item.deliver)

        val examineState = item?.examineState
        val examineStateName = item?.examineStateName
        // The state row shows for dealType "1" or "2" only when triggerNodeType is not "2" and the
        // state name is non-empty. For "5" it always shows, with "--" if the name is empty. Any
        // other dealType hides it.
        when (item?.dealType) {
            "1",
            "2" -> {
                if (TextUtils.equals("2", item.triggerNodeType)) {
                    helper.setGone(R.id.ll_infostate, false).setText(R.id.tv_infostate, "--")
                } else {
                    if (examineStateName.isNullOrEmpty())
                        helper.setGone(R.id.ll_infostate, false).setText(R.id.tv_infostate, "--")
                    else
                        helper.setGone(R.id.ll_infostate, true).setText(
                            R.id.tv_infostate,
                            examineStateName
                        )
                }
            }
            "5" -> {
                helper.setGone(R.id.ll_infostate, true)
                    .setText(
                        R.id.tv_infostate,
                        if (examineStateName.isNullOrEmpty()) "--" else examineStateName
                    )
            }
            else -> {
                helper.setGone(R.id.ll_infostate, false)
                    .setText(R.id.tv_infostate, "--")
            }
        }
        // The ll_cold section is hidden for every record.
        helper.setGone(R.id.ll_cold, false)
        // An empty or null submitterType hides the whole submitter row, so tv_submitInfo keeps
        // whatever text it had but is not visible.
        if (TextUtils.isEmpty(item?.submitterType)) {
            helper.setGone(R.id.ll_submit, false)
        } else {
            helper.setGone(R.id.ll_submit, true)
            // Codes "1" to "7" map to shipper, carrier, franchised capacity, vehicle owner,
            // logistics company, platform customer service and franchisee. Code "0" and unknown
            // codes show "--" while the row stays visible.
            when (item?.submitterType) {
                "0" -> {
                    helper.setText(R.id.tv_submitInfo, "--")
                }
                "1" -> {
                    helper.setText(R.id.tv_submitInfo, "托运方")
                }
                "2" -> {
                    helper.setText(R.id.tv_submitInfo, "承运方")
                }

                "3" -> {
                    helper.setText(R.id.tv_submitInfo, "加盟运力")
                }

                "4" -> {
                    helper.setText(R.id.tv_submitInfo, "车老板")
                }

                "5" -> {
                    helper.setText(R.id.tv_submitInfo, "物流企业")
                }

                "6" -> {
                    helper.setText(R.id.tv_submitInfo, "平台客服")
                }

                "7" -> {
                    helper.setText(R.id.tv_submitInfo, "加盟商")
                }

                else -> {
                    helper.setText(R.id.tv_submitInfo, "--")
                }
            }
        }
        // tv_urge is always hidden. tv_urge2 and its divider line_view2 show together only when
        // showUrgeFlag is "1" and dealType is "1" or "3".
        helper.setGone(R.id.tv_urge, false)
            .setGone(
                R.id.tv_urge2,
                TextUtils.equals("1", item?.showUrgeFlag) && (TextUtils.equals("1", item?.dealType) || TextUtils.equals(
                    "3",
                    item?.dealType
                ))
            )
            .setGone(
                R.id.line_view2,
                TextUtils.equals("1", item?.showUrgeFlag) && (TextUtils.equals("1", item?.dealType) || TextUtils.equals(
                    "3",
                    item?.dealType
                ))
            )
        // The advance section shows only for dealType "1" when triggerNodeType is not "2". Its
        // text falls back to "--" when handleOpinion is empty.
        helper.setGone(
            R.id.ll_advance,
            TextUtils.equals("1", item?.dealType) && !TextUtils.equals("2", item?.triggerNodeType)
        )
            .setText(R.id.tv_advance, if (TextUtils.isEmpty(item?.handleOpinion)) "--" else item?.handleOpinion)
        // examineState "0" offers submitting proof materials and "2" offers resubmitting them. Any
        // other state, including null, hides the button and its divider and clears the button
        // text.
        if (TextUtils.equals("0", examineState)) {
            helper.setText(com.zalravo.cargo_owner.deliver.R.id.tv_submit, "提交证明材料")
                .setGone(R.id.line_view, true)
                .setGone(com.zalravo.cargo_owner.deliver.R.id.tv_submit, true)
        } else if (TextUtils.equals("2", examineState)) {
            helper.setText(com.zalravo.cargo_owner.deliver.R.id.tv_submit, "重新提交证明材料")
                .setGone(com.zalravo.cargo_owner.deliver.R.id.tv_submit, true)
                .setGone(R.id.line_view, true)
        } else {
            helper.setGone(com.zalravo.cargo_owner.deliver.R.id.tv_submit, false)
                .setText(com.zalravo.cargo_owner.deliver.R.id.tv_submit, "")
                .setGone(R.id.line_view, false)
        }
    }
}
