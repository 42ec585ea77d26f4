/*
 * Holds optional settings returned by a query, covering bid, online window, validity and despatch
 * values plus a list of OnlineTimeSlotDto, and extends ResultData. Every field defaults to null,
 * and only the two despatch fields can be reassigned.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.cargo_owner.deliver.batch.model.OnlineTimeSlotDto
import com.zalravo.comm.http.entity.ResultData

class RsqQueryHugeOrderSettingInfo(
    val autoBidMoney: String? = null,
    val autoBidSetting: String? = null,
    val autoOnlineTimeSlotDtos: List<OnlineTimeSlotDto>? = null,
    val autoType: String? = null,
    val onlineEndTime: String? = null,
    val onlineSetting: String? = null,
    val onlineStartTime: String? = null,
    val validityTimeFlag: String? = null,
    val validityTimeStr: String? = null,
    val weekValidityFlag: String? = null,
    var despatchStartStr: String? = null,
    var despatchStartFlag: String? = null,
) : ResultData()
