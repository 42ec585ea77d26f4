@file:JvmName("ReqQueryAccountKt")

package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 在途差额提示，无提示时返回空字符串
 */
fun RspHomeAccount.showMoneyInsufficient() =
    if (AnyUtil.isNull(extraHits)) "" else extraHits?.intransitDifferenceHits?.takeIf { !it.isEmpty() }
        ?: ""
