/*
 * Builds the request for queryEnergyRewardInfoByPublish: a list of oil card entries plus order
 * money figures, all as nullable strings, answered by BaseRsp of
 * RspQueryEnergyRewardInfoByPublishV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Properties are mutable so the request can be filled step by step before sending.
 */
class ReqQueryEnergyRewardInfoByPublish(
    var oilAndElectricityInfoDtoList: MutableList<ReqQueryEnergyRewardInfoByPublishV2>? = null,
    var totalAmount: String? = null,   //总金额=货值
    var consignorNoTaxMoney: String? = null,                   //不含税金额
    var freightCalculationBase: String? = null,                //物流运费
    var requestSettleRate: String? = null,                     //结算比例
) : BaseNewRequest<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>>("oms-consignor-app/order/addOuterCommonOrder/queryEnergyRewardInfoByPublish")
