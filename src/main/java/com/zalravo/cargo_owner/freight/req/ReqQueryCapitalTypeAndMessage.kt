package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询资金方类型及信息
 */
class ReqQueryCapitalTypeAndMessage(var orderIds: String? = null,
                                    var subSidiaryId: String? = null

) : BaseNewRequest<BaseRsp<RspQueryCapitalTypeAndMessage>>("oms-consignor-app/consignor/drawMoney/queryCapitalTypeAndMessage")
