/*
 * Declares a request for the queryPublishMemberConfig path under addOuterCommonOrder, with its
 * reply typed as BaseRsp of RspQueryPublishMemberConfig.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * It is keyed by orderId, which stays null until a caller assigns it.
 */
class ReqQueryPublishMemberConfig(
    var orderId: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryPublishMemberConfig>>("oms-consignor-app/order/addOuterCommonOrder/queryPublishMemberConfig")
