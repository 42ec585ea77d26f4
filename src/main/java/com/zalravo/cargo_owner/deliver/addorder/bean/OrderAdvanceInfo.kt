/*
 * Mutable data holder for an order's advance-payment settings; every field is a string defaulting
 * to empty.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

data class OrderAdvanceInfo(
    var advanceFlag:String="",//是否需要垫付
    var advanceRatio:String="",//接单即走外运收款司机押金比例
    var advanceSettleNumber:String=""//实际比例
)
