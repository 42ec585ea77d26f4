/*
 * Fills the add request from the current login: a child account sets only childUserId and
 * childUserName, otherwise userId and userName are set; with no login nothing is set.
 */
@file:JvmName("ReqProductionAddKt")

package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.CommServer

/**
 * 设置用户信息
 *
 */
fun ReqProductionAdd.setUserInfo() {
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
