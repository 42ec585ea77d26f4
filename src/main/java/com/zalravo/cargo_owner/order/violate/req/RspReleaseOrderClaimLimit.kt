/*
 * Response type that adds no fields of its own to ResultData.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

class RspReleaseOrderClaimLimit : ResultData()
