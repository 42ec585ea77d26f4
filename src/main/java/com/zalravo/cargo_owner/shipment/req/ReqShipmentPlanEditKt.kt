/*
 * Copies the logged-in account onto the edit request; with no login, no field changes.
 */
package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.CommServer

fun ReqShipmentPlanEdit.setUserInfo(){
    CommServer.getUserServer().getLogin()?.let {
        if(it.isChild()){
            childUserId = it.childId
            childUserName = it.userName
        }else{
            // A main-account login fills only these two, leaving the child fields as they were.
            userId = it.userId
            userName = it.userName
        }
    }
}
