package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/***
 * 功能描述:查询货主提醒配置列表接口
 ***/
class ReqQueryConsignorRemindConf :
   BaseNewRequest<BaseRsp<RemindConf>>("/oms-consignor-app/order/consignorTransportRemind/queryConsignorRemindConf")
