/*
 * Result exposing only a configRemark string, empty by default.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.ResultData

class RspGetLastAutoCouponConfig : ResultData() {
    var configRemark: String? = ""
}
