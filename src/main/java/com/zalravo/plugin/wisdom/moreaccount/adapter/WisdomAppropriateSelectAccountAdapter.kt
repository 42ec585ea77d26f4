/*
 * Renders one flat list that mixes group header rows and account rows, choosing the layout per
 * item by booleanParent. Header rows show the group tag name. Account rows show the name and
 * usable money, and style the transfer button by transferFlag. Clicks on clAppropriateMoney are
 * registered so the host can handle them through the adapter's child-click callback.
 */
package com.zalravo.plugin.wisdom.moreaccount.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomAppropriateSelectAccount2

class WisdomAppropriateSelectAccountAdapter :
    BaseQuickAdapter<RspWisdomAppropriateSelectAccount2, BaseViewHolder>(R.layout.wisdom_appropriate_select_account_item) {
    override fun convert(helper: BaseViewHolder, item: RspWisdomAppropriateSelectAccount2) {
        val clAppropriateMoney = helper.getView<ConstraintLayout>(R.id.clAppropriateMoney)
        val tvAppropriateMoney = helper.getView<TextView>(R.id.tvAppropriateMoney)
        // The listener is registered on every row, but account rows that cannot transfer disable
        // this view below.
        helper.addOnClickListener(R.id.clAppropriateMoney)
        if (item.booleanParent) {
            helper.setText(R.id.tv_company_name, item.shortTagName)
            // Header rows switch clBottom and clTop the opposite way from account rows, so each
            // row shows only one of the two sections.
            helper.setGone(R.id.clBottom,true)
            helper.setGone(R.id.clTop,false)
        } else {
            helper.setText(R.id.tvShortName, item.shortName)
                .setText(R.id.tvUseMoney, item.depositMoney)
            helper.setGone(R.id.clBottom,false)
            helper.setGone(R.id.clTop,true)
            // When StringUtil.isTrue accepts transferFlag, the button is blue, enabled and shows
            // its icon. Otherwise it is gray and disabled, its icon is hidden, and it shows a
            // not-supported label.
            if (StringUtil.isTrue(item.transferFlag)) {
                clAppropriateMoney.setBackgroundResource(R.drawable.wisdom_file_blue_6corner)
                helper.setGone(R.id.ivAppropriateMoney, true)
                clAppropriateMoney.isEnabled = true
                tvAppropriateMoney.text = "选择划拨"
            } else {
                clAppropriateMoney.setBackgroundResource(R.drawable.wisdom_file_gray_6corner)
                helper.setGone(R.id.ivAppropriateMoney, false)
                clAppropriateMoney.isEnabled = false
                tvAppropriateMoney.text = "不支持划拨"
            }
        }
    }
}
