/*
 * Describes one dispatchable user by customer id, user id and real name.
 */
package com.zalravo.plugin.wisdom.home.req

class RspQueryDispatchableUserList(
    val customerId: String? = null,
    val userId: String? = null,
    val userRealName: String? = null
)
