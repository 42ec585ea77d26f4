/*
 * Holds the total points and soon-expiring points, both as strings.
 */
package com.zalravo.cargo_owner.user.integral

import com.zalravo.comm.http.entity.ResultData

class IntegralScore : ResultData() {
    var totalIntegral: String = ""
    var willExpireIntegral: String = ""
}
