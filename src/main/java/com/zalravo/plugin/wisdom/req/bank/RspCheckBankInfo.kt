package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.ResultData

/**
 * 支付验证返回
 */
data class RspCheckBankInfo(var bizImei: String = "") : ResultData()
