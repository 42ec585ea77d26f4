/*
 * One freeze entry: an operation remark and its sub-amount, both optional strings.
 */
package com.zalravo.plugin.wisdom.req

data class FreezeDetail(
    val operateRemark: String? = null,
    val freezeSubMoney:String? = null
)
