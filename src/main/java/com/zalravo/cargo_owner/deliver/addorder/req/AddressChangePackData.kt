/*
 * Gathers the query results for an address change in one object. The mobile show switch and the
 * two audit statuses fulfil AddOrderMobileVerifyInitCarrier, and the settle rate, policy tips flag
 * and person policy responses sit alongside them. Every field is mutable and starts as null, so
 * each one can be filled as its result arrives.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

data class AddressChangePackData(
    override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,
    override var despatchMobileVerifyAuditStatus: String? = null,
    override var deliverMobileVerifyAuditStatus: String? = null,
    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,
    var mRspQueryPolicyTipsFlagByCargoName: RspQueryPolicyTipsFlagByCargoName? = null,
    var mRspQueryPersonPolicy: RspQueryPersonPolicy? = null,
) : AddOrderMobileVerifyInitCarrier
