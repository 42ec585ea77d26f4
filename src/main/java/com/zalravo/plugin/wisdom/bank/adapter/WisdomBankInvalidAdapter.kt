/*
 * Binds invalid bank card rows into the same row layout as the valid list, with the selection mark
 * and verify view turned off.
 */
package com.zalravo.plugin.wisdom.bank.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.bank.RspInvalidBankList

/** The bank cards that are no longer valid, each with a delete button. */
class WisdomBankInvalidAdapter : BaseQuickAdapter<RspInvalidBankList, BaseViewHolder>(R.layout.wisdom_bank_item) {
    override fun convert(helper: BaseViewHolder, item: RspInvalidBankList) {
        val cardNo = item.bankCardNo.orEmpty()
        // Same tail rule as the valid list: the last four characters, or the whole number if it is
        // shorter.
        val tail = if (cardNo.length > 4) cardNo.substring(cardNo.length - 4) else cardNo
        helper.setText(R.id.tv_bank_detail, "${item.bankName.orEmpty()} ${item.cardType.orEmpty()}  ($tail)")
            .setGone(R.id.iv_select_state, false)
            .setGone(R.id.tvGOVerification, false)
            .addOnClickListener(R.id.tv_delete_card)
    }
}
