/*
 * Wraps one mobile whitelist record as businessData, defaulting to null.
 */
package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryDespatchDeliverMobileWhitelist(
    var businessData:RspDespatchDeliverMobileWhitelistDto? = null
) : ResultData()
