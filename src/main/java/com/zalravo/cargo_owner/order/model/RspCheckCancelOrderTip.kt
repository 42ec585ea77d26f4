/*
 * Response with one string flag, 0 for no and 1 for yes.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

data class RspCheckCancelOrderTip(
    var cancelOrderFlag: String? = null,        //0否 1是
) : ResultData()
