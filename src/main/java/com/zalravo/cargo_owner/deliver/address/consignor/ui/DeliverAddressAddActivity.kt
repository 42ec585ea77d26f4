package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.text.TextUtils
import com.tencent.lbssearch.`object`.result.SuggestionResultObject

/**
 * 显示地址
 */
private fun SuggestionResultObject.SuggestionData.showAddress(): String {
    // Treats the literal text "null" like a missing address and returns an empty string.
    if (!TextUtils.equals("null", address)
        && !address.isNullOrEmpty()
    ) {
        return address
    }
    return ""
}
