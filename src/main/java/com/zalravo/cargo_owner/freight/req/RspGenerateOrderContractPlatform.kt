package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 电子合同签章：startFlag 为 "1" 时需签署，batchNo 为签署批次号
 */
class RspGenerateOrderContractPlatform(
    val startFlag: String? = null,
    val batchNo: String? = null
) : ResultData()
