/*
 * Holds one order exception entry; isShow is true only when needHandle is exactly "1".
 */
package com.zalravo.cargo_owner.order.entity

import android.text.TextUtils

class EOrderListExceptionDtoList(
    var exceptionType: String? = "",
    var exceptionName: String? = "",
    var needHandle: String? = ""
) {

    val isShow: Boolean
        get() = TextUtils.equals("1", needHandle)
}
