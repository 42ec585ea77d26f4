package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述:风险预警模块：法律风险预警类型数量
 ***/
class ReqQueryLegalRiskTypeCount :
    BaseNewRequest<BaseRsp<RspQueryLegalRiskTypeCount>>("/oms-consignor-app/risk/event/queryLegalRiskTypeCount")
