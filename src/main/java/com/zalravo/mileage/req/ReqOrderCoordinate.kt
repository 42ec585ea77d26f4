package com.zalravo.mileage.req

import com.zalravo.cargo_owner.order.mileage.entity.RGoodMaps
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * description : 查询运单坐标
 */
class ReqOrderCoordinate(var orderId:String="") :
    BaseNewRequest<BaseRsp<RGoodMaps>>("oms-consignor-app/order/common/queryOrderCoordinate")
