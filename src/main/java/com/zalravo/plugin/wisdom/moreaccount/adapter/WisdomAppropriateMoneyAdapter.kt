/*
 * Backs a single-choice list of accounts. convert shows each row's short name and mirrors its
 * booleanSelect flag onto the check image. reFreshItem moves the selection when a row is picked,
 * and getRspWisdomCutAccount hands the chosen item back. priorPosition is the state shared by
 * those two methods.
 */
package com.zalravo.plugin.wisdom.moreaccount.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomAppropriateMoney

class WisdomAppropriateMoneyAdapter : BaseQuickAdapter<RspWisdomAppropriateMoney, BaseViewHolder>(R.layout.wisdom_appropriate_money_item) {
    /**
     * Index of the selected row in mData, or -1 while nothing has been picked.
     */
    private var priorPosition = -1
    override fun convert(helper: BaseViewHolder, item: RspWisdomAppropriateMoney) {
        helper.setText(R.id.tvShortName, item.shortName)
        notifyPositionView(
            helper,
            item.booleanSelect
        )
    }

    fun getRspWisdomCutAccount(): RspWisdomAppropriateMoney {
        // With no selection yet, a new default RspWisdomAppropriateMoney is returned instead of
        // null.
        return if (priorPosition == -1) RspWisdomAppropriateMoney() else mData[priorPosition]
    }


    fun reFreshItem(mPosition: Int) {
        var account = mData[mPosition]
        if (priorPosition == -1) {
            account.booleanSelect = true
            notifyItemChanged(mPosition,account)
        } else {
            // Picking the already selected row changes nothing. Otherwise the old row is cleared
            // before the new one is set, so going from 2 to 5 unticks row 2, ticks row 5 and
            // redraws both.
            if (priorPosition != mPosition) {
                var priorAccount = mData[priorPosition]
                priorAccount.booleanSelect = false
                notifyItemChanged(priorPosition,priorAccount)
                account.booleanSelect = true
                notifyItemChanged(mPosition,account)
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
        val checkView = helper.getView<ImageView>(R.id.check_view)
        checkView?.let {
            it.isSelected = booleanSelect
        }
    }

}
