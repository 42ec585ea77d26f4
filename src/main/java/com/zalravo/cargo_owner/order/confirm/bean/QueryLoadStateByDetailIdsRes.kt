/*
 * Extends ResultData with an item list, a load state and a fallback msg; two helpers derive the
 * effective result code and prompt text from resultCode, resultMsg and msg.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils
import com.zalravo.comm.http.entity.ResultData

data class QueryLoadStateByDetailIdsRes(
    var msg: String? = null,
    val ndDealOrderList: List<LoadFeeReceiptOrderItem>? = null,
    val loadState: String? = null,
) : ResultData() {
    fun resolvedResultCode(): String? {
        // Code "0000" maps to null, like an unmatched message.
        if (TextUtils.equals("0000", resultCode)) {
            return null
        }
        // A non-blank code is returned trimmed, e.g. " 1002 " gives "1002".
        resultCode?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
        // Without a result code, derive one from keywords in the message
        val message = (resultMsg ?: msg).orEmpty()
        // A non-null but blank resultMsg still beats msg here; e.g. "请确认是否继续操作" yields "1004".
        return when {
            message.contains("待平台审核") -> "1002"
            message.contains("待审核") -> "1001"
            message.contains("驳回") -> "1003"
            message.contains("请确认是否继续操作") -> "1004"
            else -> null
        }
    }

    /**
     * Unlike resolvedResultCode, a blank resultMsg falls back to msg.
     */
    fun resolvedPromptMsg(): String? = resultMsg?.takeIf { it.isNotBlank() } ?: msg
}
