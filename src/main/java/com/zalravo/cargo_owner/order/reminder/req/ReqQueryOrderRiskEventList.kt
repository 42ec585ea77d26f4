package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 功能描述:风险预警模块：预警明细数据接口
 ***/
class ReqQueryOrderRiskEventList(
    /**
     * 运单id
     */
    var orderId: String = "",
    /**
     * 司机名称
     */
    var driverUserName: String = "",
    /**
     * 车牌号
     */
    var plateNumber: String = "",
    /**
     * 违规类型(运输风险主要用这个字段)
     */
    var pushTransportRiskType: String = "",
    /**
     * 违规类型(法律风险主要用这个字段)
     */
    var pushLegalRiskType: String = "",
    /**
     * 推送开始时间
     */
    var createTimeStart: String = "",
    /**
     * 推送结束时间
     */
    var createTimeEnd: String = "",
    /**
     * 运输月份
     */
    var month: String? = null,
    /**
     * 来源
     */
    var source: String? = null,
    var nowPage: Int = 1,
    /**
     * 每页数量
     */
    var pageSize: Int = 10) :
    BaseNewRequest<BaseRsp<PageList<RspQueryOrderRiskEventList>>>("oms-consignor-app/risk/event/queryOrderRiskEventList")
