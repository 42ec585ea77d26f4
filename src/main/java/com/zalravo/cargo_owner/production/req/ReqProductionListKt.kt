/*
 * Copies the current login into a ReqProductionList's user fields, writing only the child pair for
 * child accounts.
 */
package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.CommServer

fun ReqProductionList.setUserInfo() {
    CommServer.getUserServer().login?.let {
        // Non-child logins set userId and userName, leaving the child pair empty.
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
