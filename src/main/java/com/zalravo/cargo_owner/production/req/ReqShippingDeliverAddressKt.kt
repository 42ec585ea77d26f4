/*
 * Populates a ReqShippingDeliverAddress's user fields from the current login: child accounts set
 * childUserId and childUserName, others set userId and userName.
 */
package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.CommServer

fun ReqShippingDeliverAddress.setUserInfo() {
    // Nothing is written when no one is logged in.
    CommServer.getUserServer().login?.let {
        when (it.isChild) {
            true -> {
                childUserId = it.childId
                childUserName = it.userName
            }
            else -> {
                userId = it.userId
                userName = it.userName
            }
        }
    }
}
