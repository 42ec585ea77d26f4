/*
 * Cancel-check response whose single field resultFlag defaults to null.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckCancelHugeOrder(
    val resultFlag: String? = null
) : ResultData()
