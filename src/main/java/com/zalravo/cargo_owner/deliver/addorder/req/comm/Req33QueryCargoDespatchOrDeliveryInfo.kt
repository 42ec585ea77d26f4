package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询货物发货或收货信息
 */
class Req33QueryCargoDespatchOrDeliveryInfo(
        //外部订单编号
        var outOrderNumber: String = "",
) : BaseNewRequest<BaseRsp<Rsp33QueryCargoDespatchOrDeliveryInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryCargoDespatchOrDeliveryInfo")
