/*
 * Response to the logistics order state query; state is non-null and defaults to an empty string.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.ResultData

class RspQueryLogisticsOrderState(
    /**
     * 注释---0-签收后解封，1-回盖后解封,2-为可用
     */
    val state: String = ""
) : ResultData()
