package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * desc   : 货主 - 查询货主白名单及线路
 */
class ReqQueryBulkConsignorWhiteAndLine(
    //起始省
    var despatchPro: String? = null,
    //起始市
    var despatchCity: String? = null,
    //目的省
    var deliverPro: String? = null,
    //目的市
    var deliverCity: String? = null
) : BaseNewRequest<BaseRsp<RspQueryBulkConsignorWhiteAndLine>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryBulkConsignorWhiteAndLine"
                )
