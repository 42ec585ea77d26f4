package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.cargo_owner.order.transport.bean.ProviceVehicle
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 在途地图分页查询
 */
class ReqTransPortVehicleList : BaseNewRequest<BaseRsp<PageList<ProviceVehicle>>>(
    "oms-consignor-app/order/consignor/listInTransitMap")
