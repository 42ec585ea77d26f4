/*
 * Response result carrying a single signIntegral string, which defaults to empty.
 */
package com.zalravo.cargo_owner.home.mode.rsp

import com.zalravo.comm.http.entity.ResultData

class ESignIntegral : ResultData() {
    var signIntegral: String = ""
}
