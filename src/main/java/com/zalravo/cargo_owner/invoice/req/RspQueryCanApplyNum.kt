/*
 * Carries a single nullable count as unparsed text, with no helper.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryCanApplyNum(
    /**可开/补票单数 */
    val num: String? = null
) : ResultData()
