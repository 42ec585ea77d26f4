package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/***
 * 功能描述:查询货主运输提醒数量接口
 ***/
class ReqQueryConsignorTransportRemindNum :
    BaseNewRequest<BaseRsp<RspQueryConsignorTransportRemindNum>>("oms-consignor-app/order/consignorTransportRemind/queryConsignorTransportRemindNum")
