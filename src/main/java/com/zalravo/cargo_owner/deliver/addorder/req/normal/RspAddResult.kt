/*
 * Response data whose only field is a non-null mutable list of alert message strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.ResultData

data class RspAddResult(
    var alertMsgArray: MutableList<String>
) : ResultData()
