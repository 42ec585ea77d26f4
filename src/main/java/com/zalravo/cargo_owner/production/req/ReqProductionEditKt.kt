/*
 * Fills a ReqProductionEdit's identity fields from the current login, choosing the child pair or
 * the main user pair.
 */
package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.CommServer

fun ReqProductionEdit.setUserInfo(){
    // With no login, all four identity fields keep their empty-string defaults.
    CommServer.getUserServer().login?.let {
        when(it.isChild){
            true->{
                childUserId = it.childId
                childUserName = it.userName
            }
            else->{
                userId = it.userId
                userName = it.userName
            }
        }
    }
}
