package com.zalravo.cargo_owner.order.change.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 是否有tms持有合同
 */
data class ReqQueryTmsChangeContractFlag(var sourceId: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryTmsChangeContractFlag>>("oms-consignor-app/source/contract/queryTmsChangeContractFlag")
