/*
 * Holds one stored picture URL as returned by the query request.
 */
package com.zalravo.cargo_owner.order.venue.perfect.model.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryEvidence(
    var picUrl: String? = ""
):ResultData() {
}
