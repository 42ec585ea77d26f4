/*
 * Renders each RspQueryDeptBooks as a department account-book card. Amounts, book name, number and
 * remark3 go into fixed text views. The level code in remark2 picks the badge drawable, text and
 * color through the top-level helpers of WisdomHomeAdapter2Kt. warningSign sets the visibility of
 * the warning icon and the style of the transfer-in button. Clicks on the transfer, details and
 * bond-money views are routed to the adapter's item-child click listener. For sub-accounts, the
 * two buttons' visibility also depends on permission lookups.
 */
package com.zalravo.plugin.wisdom.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.req.RspQueryDeptBooks

class WisdomHomeAdapter2 : BaseQuickAdapter<RspQueryDeptBooks, BaseViewHolder>(R.layout.wisdom_home_item_2) {
    override fun convert(helper: BaseViewHolder, item: RspQueryDeptBooks) {
        helper.setText(R.id.tvHomeItemView1, item.depositMoneyStr)
            .setText(R.id.tvHomeItemView3, item.freezeMoneyStr)
            .setText(R.id.tvHomeItemView4, item.bookName)
            .setText(R.id.tvHomeItemView5, item.bookNo)
            .setText(R.id.tvHomeItemView6, item.remark3)
            .setGone(R.id.ivHomeItemView1, StringUtil.isTrue(item.warningSign))
            .addOnClickListener(R.id.btn_transfer_in_1)
            .addOnClickListener(R.id.btn_view_details_1)
            .addOnClickListener(R.id.viewBondMoneyChild)

        // The badge is only styled when remark2 is "1" to "5". For example, "3" gives
        // wisdom_home_icon_13, the text 三级部门 and color_47C896. Any other value makes getPartRes
        // return 0, and the badge is left untouched here.
        val partRes = getPartRes(item.remark2)
        if (partRes != 0) {
            helper.getView<TextView>(R.id.tvHomeItemView2).let {
                it.setBackgroundResource(partRes)
                it.text = getPartName(item.remark2)
                it.setTextColor(getPartColor(item.remark2, mContext))
            }
        }
        // 预警提示
        val hepler = SpannableHepler()
        // The warning text is built for every row from two red segments that differ only in their
        // last flag. warningMoneyStr is embedded in the message. Whether the text is seen is
        // decided by the layout, not by this code.
        hepler.append(SpannableHepler.Txt("预警：", "#FF0000", false, true))
        hepler.append(
            SpannableHepler.Txt(
                "可用金额已低于设置的预警金额（${item.warningMoneyStr}元），请及时转入，以免影响该账户下的业务开展。",
                "#FF0000",
                false,
                false
            )
        )

        helper.setText(R.id.tvWarning, hepler.builder())
        // Both branches set the background and the text color, so a recycled row never carries
        // over the red warning style of an earlier item.
        if (StringUtil.isTrue(item.warningSign)) {
            helper.setBackgroundRes(R.id.btn_transfer_in_1, R.drawable.file_ff7979_5radius)
            helper.setTextColor(
                R.id.btn_transfer_in_1, ContextCompat.getColor(
                    mContext,
                    R.color.color_ffffff
                )
            )
        } else {
            helper.setBackgroundRes(R.id.btn_transfer_in_1, R.drawable.base_btn_blue_stroke_5radius_selector)
            helper.setTextColor(
                R.id.btn_transfer_in_1, ContextCompat.getColor(
                    mContext,
                    R.color.color_5086fc
                )
            )
        }

        // Only sub-accounts get this check. Each button's visibility follows whether
        // getChildPermission returns an empty string for transferInto or transactionDetailEnquiry.
        // For other accounts, visibility stays as the layout sets it.
        if (SubUserAuthUtils.isChild()) {
            helper.setGone(
                R.id.btn_transfer_in_1,
                StringUtils.getChildPermission(SubUserAuthUtils.get().transferInto).isEmpty()
            )
            helper.setGone(
                R.id.btn_view_details_1, StringUtils.getChildPermission(
                    SubUserAuthUtils.get().transactionDetailEnquiry
                ).isEmpty()
            )
        }
    }

}
