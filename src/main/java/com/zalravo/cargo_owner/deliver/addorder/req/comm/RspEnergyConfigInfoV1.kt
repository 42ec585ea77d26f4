/*
 * Wraps the nullable energy config in the shared ResultData response type.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

class RspEnergyConfigInfoV1(var data: RspEnergyConfigInfo? = null) : ResultData()
