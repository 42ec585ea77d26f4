/*
 * Copies the logged-in account onto the detail request; with no login, no field changes.
 */
package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.CommServer

fun ReqShipmentPlanDetail.setUserInfo(){
    CommServer.getUserServer().getLogin()?.let {
        // A child login fills only the child fields, leaving userId and userName as they were.
        if(it.isChild()){
            childUserId = it.childId
            childUserName = it.userName
        }else{
            userId = it.userId
            userName = it.userName
        }
    }
}
