package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述:风险预警模块：运输类风险预警类型数量
 ***/
class ReqQueryTransportRiskTypeCount :
    BaseNewRequest<BaseRsp<RspQueryTransportRiskTypeCount>>("/oms-consignor-app/risk/event/queryTransportRiskTypeCount")
