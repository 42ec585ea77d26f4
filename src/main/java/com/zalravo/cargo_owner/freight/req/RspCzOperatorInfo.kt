/*
 * Operator certificate and mobile details; each field is a non-null String defaulting to empty.
 */
package com.zalravo.cargo_owner.freight.req

data class RspCzOperatorInfo(
        var id:String="",
        var operatorName:String="",
        var operatorCertType:String="",
        var operatorCertNo:String="",
        var operatorCertStartDate:String="",
        var operatorCertEndDate:String="",
        var operatorMobile:String=""
)
