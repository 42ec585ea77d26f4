/*
 * Bundles the responses of several separate queries with a set of string and boolean flags into
 * one mutable holder. Every field starts as null, false, an empty string or "0", so an instance
 * can be created empty and filled in field by field afterwards.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPresetConfigWithAddress

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * holders compare equal only when all responses and flags match.
 */
data class JumpNormalTenderData(
    var jumpData: RspJumpToMobileSeniorConsignorUpdateOrder? = null,
    var initData: RspQueryMobileTenderOrderCommonInfo? = null,
    var mRspEnergyConfigInfo: RspEnergyConfigInfo? = null,
    var mRspOilGasConfigInfo: RspOilGasConfigInfo? = null,
    var mRspQueryPresetConfigWithAddress: RspQueryPresetConfigWithAddress? = null,
    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,
    var mRspQueryBulkConsignorWhiteAndLine: RspQueryBulkConsignorWhiteAndLine? = null,
    var hitHighCargoValueWhiteLineFlag:Boolean = false,
    var policyTipsFlag:String = "",
    /** 是否开启包月运力专属价*/
    var openMonthlyServiceFlag:String = "0",
    /** 包月运力专属价都有订单不能选择原因*/
    var monthlyServiceMsg:String = "0",
    var monthlyPolicyMode: String = "0",
    var autoBuyFlag:String = "",
    var policyMode:String = ""

)
