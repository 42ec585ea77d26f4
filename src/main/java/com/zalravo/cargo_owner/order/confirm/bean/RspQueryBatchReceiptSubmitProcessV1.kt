/*
 * Wraps one batch submit progress object in a ResultData; it may be null.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

class RspQueryBatchReceiptSubmitProcessV1(
    val data: RspQueryBatchReceiptSubmitProcess? = null
) : ResultData()
