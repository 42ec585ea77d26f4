/*
 * Response holding the average unit cargo value, which is null when absent.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryCargoAverage(
    val cargoUnitMoney: String? = null,  //单位货值（平均价格）
) : ResultData()
