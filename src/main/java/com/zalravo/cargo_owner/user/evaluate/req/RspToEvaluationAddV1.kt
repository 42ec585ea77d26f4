package com.zalravo.cargo_owner.user.evaluate.req

/**
 * 业务评价信息对象
 */
data class RspToEvaluationAddV1(
    val itemId: String? = null,
    val configId: String? = null,
    val configCode: String? = null,
    val itemCode: String? = null,
    val itemName: String? = null,
    val evaluateType: String? = null,
    val commentFlag: String? = null,
    val fileFlag: String? = null,
    val smartTagFlag: String? = null,
    val state: String? = null,
    val tagConfigDtoList: List<RspToEvaluationAddV2>? = null,
)
