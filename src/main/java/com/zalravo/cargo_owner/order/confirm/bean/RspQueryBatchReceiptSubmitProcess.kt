/*
 * Reports batch receipt submit progress: total, success and fail counts, finish flag and message,
 * all nullable strings.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class RspQueryBatchReceiptSubmitProcess(
        val failCount: String? = null,
        val finishFlag: String? = null,
        val successCount: String? = null,
        val showMsg: String? = null,
        val totalCount: String? = null
)
