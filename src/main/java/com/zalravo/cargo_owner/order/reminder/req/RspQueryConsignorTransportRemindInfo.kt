/*
 * Response data holding the consignor transport remind value as one nullable string.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryConsignorTransportRemindInfo(
    var consignorTransportRemind: String? = null
) : ResultData()
