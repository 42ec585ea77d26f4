package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/***
 * 功能描述:查询货主运输提醒信息接口
 ***/
class ReqQueryConsignorTransportRemindInfo :
    BaseNewRequest<BaseRsp<RspQueryConsignorTransportRemindInfo>>("oms-consignor-app/display/queryConsignorTransportRemindInfo")
