/*
 * Builds the request for the consignor's settlement-application count, whose reply is typed as
 * BaseRsp wrapping SettlementCountBean.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class GetNotConfirmCountReq(
    var userId:String?
) :BaseNewRequest<BaseRsp<SettlementCountBean>>("oms-consignor-app/settle/apply/consignor/queryOrderSettleApplyCount")
