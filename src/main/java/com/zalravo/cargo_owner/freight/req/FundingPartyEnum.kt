/*
 * Pairs each funding party's display title with its code string, and the companion object supplies
 * the selectable subset.
 */
package com.zalravo.cargo_owner.freight.req

/**
@descripe 资金方
 */
enum class FundingPartyEnum(var fTitle: String, var fCode: String) {
    FundingParty1("工行贷", "1"),
    FundingParty2("京东数科", "2"),
    FundingParty3("交通银行", "3"),
    FundingParty4("华润银行;", "4"),
    FundingParty5("浙商银行", "5"),
    FundingParty6("华夏银行", "6");

    companion object {

        /**
         * Builds a new mutable list holding only FundingParty3, so the other five constants are
         * never returned here.
         */
        fun getAllFundingParty(): List<FundingPartyEnum> {
            val sList: MutableList<FundingPartyEnum> = ArrayList()
            sList.add(FundingParty3)
            return sList
        }
    }

}
