package com.zalravo.cargo_owner.user.evaluate.req

/**
 * 业务标签
 */
class RspToEvaluationAddV2(
    val tagId: String? = null,
    val itemId: String? = null,
    val tagCode: String? = null,
    val tagName: String? = null,
    val tagScore: String? = null,
)
