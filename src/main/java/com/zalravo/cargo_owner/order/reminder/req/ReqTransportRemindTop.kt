/*
 * Parameterless request to the display endpoint, typed so its BaseRsp response wraps
 * RspTransportRemindTop.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTransportRemindTop :
    BaseNewRequest<BaseRsp<RspTransportRemindTop>>("oms-app/display/queryConsignorTransportRemindInfo")
