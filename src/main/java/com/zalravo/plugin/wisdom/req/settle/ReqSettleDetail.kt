/*
 * Asks the querySettledDetail path for one settled order's detail, chosen by orderId; the reply is
 * BaseRsp wrapping RspSettleDetail.
 */
package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleDetail

//pps-app/settlement/consignor/querySettledDetail
class ReqSettleDetail : BaseWisdomRequest<BaseRsp<RspSettleDetail>>("pps-app/settlement/consignor/querySettledDetail") {

    var orderId: String = ""
}
