/*
 * Defines a request for the ton-rule-by-cargo-name path, with a reply typed as
 * RspQueryTonRuleByCargoName.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Both properties default to null and stay mutable after construction.
 */
class ReqQueryTonRuleByCargoName(var cargoNameStr: String? = null, var consignorChildId: String? = null) : BaseNewRequest<BaseRsp<RspQueryTonRuleByCargoName>>("oms-consignor-app/order/addOuterCommonOrder/queryTonRuleByCargoName")
