/*
 * Satisfaction reason that pairs its display text with an integer code; both have defaults.
 */
package com.zalravo.cargo_owner.user.satisfaction.rsp

data class RspSatisfactionReason(var evaluateReason:String="服务态度好",var evaluateCode:Int=6)
