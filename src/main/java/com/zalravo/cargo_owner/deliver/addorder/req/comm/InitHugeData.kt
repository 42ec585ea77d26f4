/*
 * Bundles several query responses into one mutable holder, and its three overridden fields satisfy
 * AddOrderMobileVerifyInitCarrier, so it can be passed wherever that type is expected.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * Only initData defaults to a constructed instance and the other fields start null, so readers
 * must null-check them; equality and copy cover every field.
 */
data class InitHugeData(
    override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,
    override var despatchMobileVerifyAuditStatus: String? = null,
    override var deliverMobileVerifyAuditStatus: String? = null,

    var initData: Rsp24QueryMobileHugeOrderCommonInfo = Rsp24QueryMobileHugeOrderCommonInfo(),

    var mRspEnergyConfigInfo: RspEnergyConfigInfo? = null,
    var mRspOilGasConfigInfo: RspOilGasConfigInfo? = null,
    var mRspQueryPresetConfigWithAddress: RspQueryPresetConfigWithAddress? = null,
    var mRspQueryBulkConsignorWhiteAndLine: RspQueryBulkConsignorWhiteAndLine? = null,
    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,
    var mRspQueryPolicyTipsFlagByCargoName: RspQueryPolicyTipsFlagByCargoName? = null,
) : AddOrderMobileVerifyInitCarrier
