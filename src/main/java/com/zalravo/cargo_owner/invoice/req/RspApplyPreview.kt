/*
 * Result data that carries only a nullable applyId.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspApplyPreview(

    val applyId: String? = null

) : ResultData()
