/*
 * Extends the shared page-list result with an optional amsInfo payload plus alert flag and message
 * fields.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.PageList

class QueryDrawMoneyPageList<T>(
    val amsInfo: RspQueryDrawMoneyListV2? = null,
    val showAlertFlag: String? = null,
    val showAlertMsg: String? = null
) : PageList<T>()
