/*
 * Paged query for transport reminders, addressed to the consignor remind path and typed to return
 * a page list of RspTransportReminder.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Defaults ask for page 1 of 10 rows, with yearMonth and remindFlag left null.
 */
class ReqTransportReminder(
    var nowPage:Int = 1,
    var pageSize: Int = 10,
    var orderId: String = "",
    var remindStartTime: String = "",
    var remindEndTime: String ="",
    var carrierUserName: String ="",
    var plateNumber: String ="",
    var yearMonth: String? = null,
    var remindType: String = "",
    var remindFlag: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspTransportReminder>>>("oms-consignor-app/order/consignorTransportRemind/queryConsignorTransportRemind")
