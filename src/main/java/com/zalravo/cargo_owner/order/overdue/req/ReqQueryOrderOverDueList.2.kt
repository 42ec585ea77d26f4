package com.zalravo.cargo_owner.order.overdue.req

import android.text.TextUtils
import com.zalravo.comm.utils.ex.StringUtil

/**
 * specifyFlag 是否为真
 */
fun OrderOverDueItem.formatSpecifyFlag(): Boolean {
    // The truth test on specifyFlag is left to StringUtil.isTrue.
    return StringUtil.isTrue(this.specifyFlag)
}

/**
 * specifyType 是否为 "2"
 */
fun OrderOverDueItem.formatSpecifyFlagOne(): Boolean {
    // A null specifyType gives false, since TextUtils.equals accepts null on either side.
    return TextUtils.equals("2", this.specifyType)
}
