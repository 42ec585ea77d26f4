package com.zalravo.cargo_owner.order.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * @Description 根据装货状态查询承运方订单列表
 */
data class Req1DeliverConfirmForMobile(var search: String = "",                          //查询条件[订单号，运单号，收货运输单位名称]
                                       var advanceState: String = "",                    //装货状态 WAIT_ADVANCE=待操作 ADVANCED=已通过 REFUSE=已拒绝
                                       var nowPage: Int = 1,
                                       var pageSize: Int = 10,
                                       var sort: String = "0"   //是否有返单状态  0-待操作 1-待收车 2-待还车 3-无返单

) : BaseNewRequest<BaseRsp<PageList<Rsp1QueryConsignorOrderStateOfMobile>>>("oms-consignor-app/order/consignor/deliverConfirmForMobile")
