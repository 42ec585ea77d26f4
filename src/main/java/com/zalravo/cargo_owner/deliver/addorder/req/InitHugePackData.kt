/*
 * Collects the mobile-verification state that AddOrderMobileVerifyInitCarrier requires, plus
 * common order info and a settle rate, in one object whose properties are all var, so they can be
 * filled in after construction.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * initData defaults to a freshly built instance, so it is never null, while the settle rate stays
 * null until set.
 */
data class InitHugePackData(
        override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,
        override var despatchMobileVerifyAuditStatus: String? = null,
        override var deliverMobileVerifyAuditStatus: String? = null,
        var initData : RspQueryMobileWholeBagHugeOrderCommonInfo = RspQueryMobileWholeBagHugeOrderCommonInfo(),
        var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null
):AddOrderMobileVerifyInitCarrier
