/*
 * Response data carrying one alert message text, built on ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.http.entity.ResultData

/**
 * alertMsgText defaults to an empty string when not set.
 */
data class Rsp37QueryMobileDepositInfoForContainerHugeOrder(
    var alertMsgText: String = ""
) : ResultData()
