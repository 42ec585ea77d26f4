/*
 * One tag's code, id, name and score, all required and non-null.
 */
package com.zalravo.cargo_owner.user.evaluate.req

data class RspToEvaluationPageV4(
        val tagCode: String,
        val tagId: String,
        val tagName: String,
        val tagScore: String
)
