/*
 * Response extending ResultData whose nullable data field holds the energy reward summary.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

class RspQueryEnergyRewardInfoByPublishV1(
    val data: RspQueryEnergyRewardInfoByPublish? = null
) : ResultData()
