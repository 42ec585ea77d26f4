/*
 * Bundles the data an order form starts from into one mutable holder: the mobile-verify switch and
 * two audit statuses required by AddOrderMobileVerifyInitCarrier, plus query responses for jump
 * data, common info, energy, oil-gas, preset address config, settle rate and bulk consignor
 * whitelist. It also carries several policy and monthly-service flags and optional multi-despatch
 * and multi-deliver lists.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiDeliverDto
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiDespatchDto
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPresetConfigWithAddress
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * Every property has a default, so the class can be built with no arguments. Response objects
 * start null, the three monthly fields start "0", and other strings start empty. As a data class,
 * equals, hashCode and copy cover all these mutable properties.
 */
data class JumpNormalData(
    override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,
    override var despatchMobileVerifyAuditStatus: String? = null,
    override var deliverMobileVerifyAuditStatus: String? = null,
    var jumpData: RspJumpToMobileSeniorConsignorUpdateOrder? = null,
    var initData: Rsp23QueryMobileOrderCommonInfo? = null,
    var mRspEnergyConfigInfo: RspEnergyConfigInfo? = null,
    var mRspOilGasConfigInfo: RspOilGasConfigInfo? = null,
    var mRspQueryPresetConfigWithAddress: RspQueryPresetConfigWithAddress? = null,
    /** 结算费率 */
    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,

    var mRspQueryBulkConsignorWhiteAndLine: RspQueryBulkConsignorWhiteAndLine? = null,
    //是否命中高货值货品白名单
    var hitHighCargoValueWhiteLineFlag:Boolean = false,
    //运营策略提示
    var policyTipsFlag: String = "",
    /**
     * 是否开通月租服务，默认"0"
     */
    var openMonthlyServiceFlag :String ="0",
    /**
     * 月租服务信息，默认"0"
     */
    var monthlyServiceMsg:String ="0",
    /**
     * 月租策略模式，默认"0"
     */
    var monthlyPolicyMode :String="0",
    //自动购买标识
    var autoBuyFlag : String = "",
    //加价模式
    var policyMode: String = "",
    var multiDespatchList: MutableList<MultiDespatchDto>? = null,
    var multiDeliverList: MutableList<MultiDeliverDto>? = null
) : AddOrderMobileVerifyInitCarrier
