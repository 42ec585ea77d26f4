package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Fields are var so the request can be filled step by step before sending;
 * coldChainTransportationType is the only field that is never null and defaults to "0".
 */
class ReqQueryPersonPolicy(
    var orderType: String? = null,
    var orderModel: String? = null,
    var freightType: String? = null,
    var cargoCategory: String? = null,
    var vehicleNum: String? = null,
    var weight: String? = null,
    var policyMoney: String? = null,
    var blockPolicyMoney: String? = null,
    var cargoNameStr: String? = null,
    var despatchPro: String? = null,
    var despatchCity: String? = null,
    var despatchDis: String? = null,
    var despatchPlace: String? = null,
    var despatchCoordinateX: String? = null,
    var despatchCoordinateY: String? = null,
    var deliverPro: String? = null,
    var deliverCity: String? = null,
    var deliverDis: String? = null,
    var deliverPlace: String? = null,
    var deliverCoordinateX: String? = null,
    var deliverCoordinateY: String? = null,
    var coldChainTransportationType: String = "0",
    var consignorNoTaxMoney: String? = null,
    var freightCalculationBase: String? = null
) : BaseNewRequest<BaseRsp<RspQueryPersonPolicy>>("oms-consignor-app/consignor/checkConsignor/queryPersonPolicy") {
}
