/*
 * Holds a paged list of RspQueryOrderPremiumItem entries, plus three extra string fields kept
 * beside the list.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.PageList

/**
 * Each field defaults to an empty string, so an unset value is never null.
 */
data class PageListHugeOrderPremium(
    /**
    是否显示承运商信息
     */
    var whetherWaybillShowCarrierInfo: String =  "",
    /**
    是否开启了信誉保证金冻结
     */
    var showBlockWarningFlag: String =  "",
    /**
    信誉保证金冻结单价
     */
    var pbConsignorBlockUnitMoney: String = ""
) : PageList<RspQueryOrderPremiumItem>()
