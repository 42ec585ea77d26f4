package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询普通运单的公共信息
 */
class Req23QueryMobileOrderCommonInfo(
    // 是否是零担订单
    var ltcOrderFlag: String = "0"
) : BaseNewRequest<BaseRsp<Rsp23QueryMobileOrderCommonInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileOrderCommonInfo")
