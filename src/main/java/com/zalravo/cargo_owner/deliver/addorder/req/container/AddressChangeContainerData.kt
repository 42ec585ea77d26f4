/*
 * Holds nullable, mutable query results; the switch and the two audit statuses implement
 * AddOrderMobileVerifyInitCarrier, so code typed against that interface can read and set them.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * All five fields default to null, so a no-argument instance is valid.
 */
data class AddressChangeContainerData(

    override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,

    override var despatchMobileVerifyAuditStatus: String? = null,

    override var deliverMobileVerifyAuditStatus: String? = null,

    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,

    var mRspQueryPolicyTipsFlagByCargoName: RspQueryPolicyTipsFlagByCargoName? = null

): AddOrderMobileVerifyInitCarrier
