/*
 * Holds one points record: creation time, amount and description.
 */
package com.zalravo.cargo_owner.user.integral

import com.zalravo.comm.http.entity.ResultData

class EIntegral : ResultData() {
    var createTime: String = ""
    var integral: String = ""
    var integralDes: String = ""
}
