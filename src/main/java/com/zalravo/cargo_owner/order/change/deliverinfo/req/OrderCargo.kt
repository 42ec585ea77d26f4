/*
 * Holds one cargo's name and id, both defaulting to empty strings.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

data class  OrderCargo (
    //        货物名称
    var cargoName:String = "",

    //            货物id
    var cargoId:String = ""
)
