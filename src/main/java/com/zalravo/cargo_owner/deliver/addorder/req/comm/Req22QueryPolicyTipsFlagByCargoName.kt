/*
 * Defines the request for the queryPolicyTipsFlagByCargoName path, carrying a cargo name with
 * despatch and delivery locations; its reply is typed as BaseRsp wrapping
 * RspQueryPolicyTipsFlagByCargoName.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * All fifteen fields are nullable Strings that default to null, coordinates included, so a caller
 * can set only some of them; as a data class, equality and copy cover every one.
 */
data class Req22QueryPolicyTipsFlagByCargoName(
    var ltcOrderFlag: String? = null,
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
    var coldChainTransportationType: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryPolicyTipsFlagByCargoName>>("oms-consignor-app/order/addOuterCommonOrder/queryPolicyTipsFlagByCargoName")
