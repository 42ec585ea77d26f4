/*
 * Response extending ResultData; when proxySettleRate is not passed it defaults to false, meaning
 * applying is not allowed.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryPermission(
        // 是否可以申请发票
        val proxySettleRate: Boolean? = false,
        // 开发票方式（0：开代办 1：开一笔）
        val nooType: String? = null,
        // 可申请发票承运商
        val proxySettleRateCodeList: List<String>? = null
) : ResultData()
