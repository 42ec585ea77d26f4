/*
 * Does the same for delete requests: child logins set childUserId and childUserName, others userId
 * and userName; a null login leaves the defaults.
 */
package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.CommServer

fun ReqShipmentPlanDelete.setUserInfo() {
    val mLogin = CommServer.getUserServer().getLogin();
    mLogin?.let {
        if (it.isChild) {
            childUserId = it.childId
            childUserName = it.userName
        } else {
            userId = it.userId
            userName = it.userName
        }
    }
}
