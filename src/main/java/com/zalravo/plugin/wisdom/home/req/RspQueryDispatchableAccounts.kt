/*
 * Describes one dispatchable account entry, pairing user fields with book fields. Every value is a
 * nullable string, with no ResultData base.
 */
package com.zalravo.plugin.wisdom.home.req

class RspQueryDispatchableAccounts(
    val customerId: String? = null,
    val userId: String? = null,
    val userRealName: String? = null,
    val bookNo: String? = null,
    val fundMode: String? = null,
    val bookName: String? = null,
    val depositMoney: String? = null
)
