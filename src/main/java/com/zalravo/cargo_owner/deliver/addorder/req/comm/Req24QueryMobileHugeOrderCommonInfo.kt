package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询巨无霸下单 的公共信息
 */
class Req24QueryMobileHugeOrderCommonInfo :
    BaseNewRequest<BaseRsp<Rsp24QueryMobileHugeOrderCommonInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileHugeOrderCommonInfo")
