/*
 * Fills the delete request's user fields from the current login. A child account fills only the
 * child pair and any other account fills only userId and userName. With no login, all four fields
 * stay empty.
 */
@file:JvmName("ReqProductionDeleteKt")

package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.CommServer

/**
 * 设置用户信息
 *
 */
fun ReqProductionDelete.setUserInfo() {
    CommServer.getUserServer().login?.let {
        if (it.isChild) {
            childUserId = it.childId
            childUserName = it.userName
        } else {
            userId = it.userId
            userName = it.userName
        }
    }
}
