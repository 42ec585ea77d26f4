/*
 * Holds one evaluated item's name, score, comment and level, with its attached files and tags;
 * every field defaults to null.
 */
package com.zalravo.cargo_owner.user.evaluate.req

data class RspToEvaluationPageV2(
        val businessItemId: String? = null,
        val fileDtoList: List<RspToEvaluationPageV3>? = null,
        val itemComment: String? = null,
        val itemName: String? = null,
        val itemScore: String? = null,
        val level: String? = null,
        val tagDtoList: List<RspToEvaluationPageV4>? = null
)
