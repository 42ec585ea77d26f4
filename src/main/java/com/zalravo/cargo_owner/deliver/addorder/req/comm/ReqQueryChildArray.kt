package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 货主 - 查询子级数据
 */
class ReqQueryChildArray : BaseNewRequest<BaseRsp<RspQueryChildArrayV1>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryChildArray"
                )
