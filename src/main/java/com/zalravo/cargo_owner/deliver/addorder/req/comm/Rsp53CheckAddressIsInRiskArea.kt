/*
 * Risk-area check result: a type plus despatch and deliver flags, both defaulting false.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class Rsp53CheckAddressIsInRiskArea(
        var type: String = "",
        var despatch: Boolean = false,
        var deliver: Boolean = false
) : ResultData()
