package com.zalravo.cargo_owner.order.transport.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  获取轨迹中的停车停留信息
 */
class ReqQueryTrajectoryStopLocation(var stopDate: String = "",var orderId: String = "") : BaseNewRequest<BaseRsp<RspQueryTrajectoryStopLocation>>("oms-consignor-app/order/consignor/queryTrajectoryStopLocation")
