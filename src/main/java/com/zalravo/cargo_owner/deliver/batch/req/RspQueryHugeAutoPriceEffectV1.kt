/*
 * Adds a RspQueryHugeAutoPriceEffect payload on top of ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

/**
 * businessData stays null when no payload is given.
 */
class RspQueryHugeAutoPriceEffectV1(val businessData: RspQueryHugeAutoPriceEffect? = null):ResultData()
