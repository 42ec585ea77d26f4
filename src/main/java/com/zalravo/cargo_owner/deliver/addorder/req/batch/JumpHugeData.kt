/*
 * Gathers in one mutable holder the results needed to open a huge-order screen: ten nullable
 * response or status objects and six string flags. Three of the properties override members of
 * AddOrderMobileVerifyInitCarrier, so the holder can be passed wherever that carrier is expected.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPresetConfigWithAddress
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in later. The data class derives equals, hashCode and copy from all sixteen properties. Three
 * flags default to "0" and three to an empty string, so they are never null.
 */
data class JumpHugeData(
    override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,
    override var despatchMobileVerifyAuditStatus: String? = null,
    override var deliverMobileVerifyAuditStatus: String? = null,
    var jumpData: RspJumpToMobileSeniorConsignorUpdateHugeOrder? = null,
    var initData: Rsp24QueryMobileHugeOrderCommonInfo? = null,
    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,
    var mRspEnergyConfigInfo: RspEnergyConfigInfo? = null,
    var mRspOilGasConfigInfo: RspOilGasConfigInfo? = null,
    var mRspQueryPresetConfigWithAddress: RspQueryPresetConfigWithAddress? = null,
    var mRspQueryBulkConsignorWhiteAndLine: RspQueryBulkConsignorWhiteAndLine? = null,
    var policyTipsFlag: String = "",
    var autoBuyFlag: String = "",
    var openMonthlyServiceFlag: String = "0",
    var monthlyServiceMsg: String = "0",
    var monthlyPolicyMode: String = "0",
    var policyMode: String = ""
) :
    AddOrderMobileVerifyInitCarrier
