/*
 * Binds the bank card rows and tracks one selected card, which gets the same check mark as the
 * default card.
 */
package com.zalravo.plugin.wisdom.bank.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.bank.RspBankList

/**
 * The bound bank cards: bank, card type and last four digits, the default mark, a verify button
 * for cards waiting for verification (status "2") and a delete button.
 */
class WisdomBankAdapter : BaseQuickAdapter<RspBankList, BaseViewHolder>(R.layout.wisdom_bank_item) {

    /**
     * Compared by identity, so an equal but different object does not count as selected.
     */
    private var currentSelect: RspBankList? = null

    fun setCurrentSelect(item: RspBankList?) {
        currentSelect = item
        // Every row is redrawn because the previously selected row changes too.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: RspBankList) {
        val cardNo = item.bankCardNo.orEmpty()
        // A number of four or fewer characters is shown whole, and null becomes empty; for example
        // 12345678 shows as 5678.
        val tail = if (cardNo.length > 4) cardNo.substring(cardNo.length - 4) else cardNo
        helper.setText(R.id.tv_bank_detail, "${item.bankName.orEmpty()} ${item.cardType.orEmpty()}  ($tail)")
            .setGone(R.id.iv_select_state, TextUtils.equals("1", item.isDefault) || item === currentSelect)
            .setGone(R.id.tvGOVerification, TextUtils.equals("2", item.status))
            .addOnClickListener(R.id.tvGOVerification)
            .addOnClickListener(R.id.tv_delete_card)
    }
}
