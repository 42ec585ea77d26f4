/*
 * Drives a single-choice list of accounts, showing each one's short name, frozen amount and usable
 * balance. reFreshItem flips booleanSelect on the old and new rows and asks for each to be
 * redrawn. convert then repaints the row background and check image from that flag. priorPosition
 * holds the selected index, which getRspWisdomCutAccount reads to return the chosen account.
 */
package com.zalravo.plugin.wisdom.moreaccount.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomCutAccount

class WisdomCutAccountAdapter : BaseQuickAdapter<RspWisdomCutAccount, BaseViewHolder>(R.layout.wisdom_cut_account_item) {
    /**
     * -1 means no row is selected; any other value is an index into mData.
     */
    private var priorPosition = -1
    override fun convert(helper: BaseViewHolder, item: RspWisdomCutAccount) {
        helper.setText(R.id.tvShortName, item.shortName)
            .setText(R.id.tvBondMoney, "冻结金额 ${item.accountFreeze}")
            .setText(R.id.tvUseMoney, "可用余额 ${item.depositMoney}")
        notifyPositionView(helper, item.booleanSelect)
    }

    fun getRspWisdomCutAccount(): RspWisdomCutAccount {
        // Until a row has been picked, this returns a fresh default RspWisdomCutAccount rather
        // than null.
        return if (priorPosition == -1) RspWisdomCutAccount() else mData[priorPosition]
    }


    fun reFreshItem(mPosition: Int) {
        val account = mData[mPosition]
        if (priorPosition == -1) {
            account.booleanSelect = true
            notifyItemChanged(mPosition, account)
        } else {
            // Re-tapping the selected row does nothing. For example, moving from row 1 to row 3
            // clears row 1's flag, sets row 3's flag and redraws both rows.
            if (priorPosition != mPosition) {
                val priorAccount = mData[priorPosition]
                priorAccount.booleanSelect = false
                notifyItemChanged(priorPosition, priorAccount)
                account.booleanSelect = true
                notifyItemChanged(mPosition, account)
            }
        }
        priorPosition = mPosition
    }

    /**
     * 更新position的视图
     * @param helper BaseViewHolder
     * @param booleanSelect Boolean
     */
    private fun notifyPositionView(helper: BaseViewHolder, booleanSelect: Boolean) {
        val rlContent = helper.getView<ConstraintLayout>(R.id.rl_content)
        // Selected rows get the blue stroked background and others the white one, so every rebind
        // resets the background of a recycled view.
        if (booleanSelect) {
            rlContent?.setBackgroundResource(R.drawable.file_blue_circle_stroke_v1)
        } else {
            rlContent?.setBackgroundResource(R.drawable.file_white_rectangle)
        }
        val checkView = helper.getView<ImageView>(R.id.check_view)
        checkView?.let {
            it.isSelected = booleanSelect
        }
    }

}
