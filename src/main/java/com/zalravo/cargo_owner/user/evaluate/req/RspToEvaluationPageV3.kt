/*
 * One attached file's id, type and URL, each defaulting to null.
 */
package com.zalravo.cargo_owner.user.evaluate.req

data class RspToEvaluationPageV3(
        val fileId: String? = null,
        val fileType: String? = null,
        val fileUrl: String? = null
)
