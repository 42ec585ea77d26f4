/*
 * Collects the results of several request types into one mutable holder. Every value is nullable
 * and starts as null, except one Boolean flag that starts as false. The three overridden
 * properties satisfy AddOrderMobileVerifyInitCarrier, so the holder can be passed wherever that
 * interface is expected. The other fields are plain slots that can be filled in after
 * construction.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryDistance
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPresetConfigWithAddress
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * As a data class, equals, hashCode, toString and copy cover all eleven constructor properties.
 * Copy is shallow, so the response objects are shared between copies.
 */
data class AddressChangeNormalData(
    override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,
    override var despatchMobileVerifyAuditStatus: String? = null,//发货人手机号验证状态
    override var deliverMobileVerifyAuditStatus: String? = null,//联系人手机号验证状态
    var mRspOilGasConfigInfo: RspOilGasConfigInfo? = null,
    var mRspQueryPresetConfigWithAddress: RspQueryPresetConfigWithAddress? = null,
    var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,
    var mRspQueryPolicyTipsFlagByCargoName: RspQueryPolicyTipsFlagByCargoName? = null,
    var hitHighCargoValueWhiteLineFlag: Boolean = false,
    var mRspQueryBulkConsignorWhiteAndLine: RspQueryBulkConsignorWhiteAndLine? = null,
    var mRspQueryPersonPolicy: RspQueryPersonPolicy? = null,
    var mRspQueryDistance: RspQueryDistance? = null
) : AddOrderMobileVerifyInitCarrier
