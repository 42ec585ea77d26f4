/*
 * Extension helpers for capital-type data: one looks up a channel's informationSfeeMoney by
 * capitalType, and one maps a capital-type code to its FundingPartyEnum title.
 */
@file:JvmName("ReqQueryCapitalTypeAndMessageKt")

package com.zalravo.cargo_owner.freight.req

import android.text.TextUtils

import com.zalravo.comm.utils.ex.AnyUtil

fun List<RspQueryCapitalTypeAndMessageChannelInfo>?.getLoanLeftMoney(capitalType: String?): String? {
    // A null or empty list gives null; otherwise the first entry whose capitalType matches gives
    // its money. TextUtils.equals treats two nulls as equal.
    return if (isNullOrEmpty()) null else firstOrNull { TextUtils.equals(it.capitalType, capitalType) }?.informationSfeeMoney
}

fun String?.getCapitalTypeName(): String {
    // Returns an empty string when AnyUtil.isNull is true or when no code matches, so the result
    // is never null.
    return when (AnyUtil.isNull(this)) {
        true -> ""
        false -> when (this) {
            FundingPartyEnum.FundingParty1.fCode -> FundingPartyEnum.FundingParty1.fTitle
            FundingPartyEnum.FundingParty2.fCode -> FundingPartyEnum.FundingParty2.fTitle
            FundingPartyEnum.FundingParty3.fCode -> FundingPartyEnum.FundingParty3.fTitle
            FundingPartyEnum.FundingParty4.fCode -> FundingPartyEnum.FundingParty4.fTitle
            FundingPartyEnum.FundingParty5.fCode -> FundingPartyEnum.FundingParty5.fTitle
            FundingPartyEnum.FundingParty6.fCode -> FundingPartyEnum.FundingParty6.fTitle
            else -> {""}
        }
    }
}
