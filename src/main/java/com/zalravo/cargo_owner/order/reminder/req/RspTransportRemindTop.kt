/*
 * Response payload for ReqTransportRemindTop: eleven nullable string fields on top of ResultData,
 * each defaulting to an empty string.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is String? with an empty-string default, so readers must check for null as well as
 * empty.
 */
class RspTransportRemindTop(
    var consignorTransportRemind: String? = "",
    var consignorTransportRemind1: String? = "",
    var consignorTransportRemind2: String? = "",
    var consignorTransportRemind3: String? = "",
    var consignorTransportRemind4: String? = "",
    var consignorTransportRemind5: String? = "",
    var consignorTransportRemind6: String? = "",
    var consignorTransportRemind7: String? = "",
    var consignorTransportRemind8: String? = "",
    var consignorTransportRemind9: String? = "",
    var consignorTransportRemind10: String? = ""
) : ResultData()
