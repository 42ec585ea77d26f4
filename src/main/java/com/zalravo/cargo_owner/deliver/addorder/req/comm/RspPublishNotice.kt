/*
 * ResultData response carrying a consignor warning text and a confirmation flag, both nullable.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspPublishNotice(
    var consignorWarnText:String? = null,
    var confirmFlag:String? = null
):ResultData()
