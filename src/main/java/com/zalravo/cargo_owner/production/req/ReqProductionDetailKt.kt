/*
 * Fills the detail request's user fields from the current login. A child account fills only
 * childUserId and childUserName and any other account fills only the main pair. With no login, all
 * four fields stay at their defaults.
 */
@file:JvmName("ReqProductionDetailKt")

package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.CommServer

/**
 * 设置用户信息
 *
 */
fun ReqProductionDetail.setUserInfo() {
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
