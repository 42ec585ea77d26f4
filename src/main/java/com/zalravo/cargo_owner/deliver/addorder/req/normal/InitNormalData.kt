/*
 * Bundles the responses needed to start a normal add-order form into one mutable holder: common
 * order info, energy and oil-gas config, address-based preset config, settle rate, the bulk
 * consignor white-and-line result, the cargo-name policy tips flag, and the multi-despatch and
 * multi-deliver lists. Every property has a default, so an empty instance can be built first and
 * each field set as its response arrives.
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
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPresetConfigWithAddress
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * The three override properties let mobile-verify code read this holder through
 * AddOrderMobileVerifyInitCarrier. initData is never null and starts as a fresh instance, while
 * the other responses stay null until assigned.
 */
data class InitNormalData(
    override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,
    override var despatchMobileVerifyAuditStatus: String? = null,
    override var deliverMobileVerifyAuditStatus: String? = null,
    var initData: Rsp23QueryMobileOrderCommonInfo = Rsp23QueryMobileOrderCommonInfo(),
    var mRspEnergyConfigInfo: RspEnergyConfigInfo? = null,
    var mRspOilGasConfigInfo: RspOilGasConfigInfo? = null,
    var mRspQueryPresetConfigWithAddress: RspQueryPresetConfigWithAddress? = null,
    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,
    var mRspQueryBulkConsignorWhiteAndLine: RspQueryBulkConsignorWhiteAndLine? = null,
    var hitHighCargoValueWhiteLineFlag: Boolean = false,//是否高价值货主白线 标识
    var mRspQueryPolicyTipsFlagByCargoName: RspQueryPolicyTipsFlagByCargoName? = null,//业务书 通知书
    var multiDespatchList: List<MultiDespatchDto>? = null,//多货源类型数据
    var multiDeliverList: List<MultiDeliverDto>? = null//多收货人类型数据
) : AddOrderMobileVerifyInitCarrier
