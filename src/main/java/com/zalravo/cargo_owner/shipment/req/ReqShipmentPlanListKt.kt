/*
 * Copies the current login's identity into a shipment-plan list request.
 */
package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.CommServer

fun ReqShipmentPlanList.setUserInfo() {
    CommServer.userServer.login?.let { login ->
        if (login.isChild) {
            childUserId = login.childId
            childUserName = login.userName
        } else {
            userId = login.userId
            userName = login.userName
        }
    }
}
