/*
 * Holds one sub-user's userNm and userId, both nullable and null by default.
 */
package com.zalravo.cargo_owner.order.settlement.bean

class RspQuerySubUserList(val userNm: String? = null, val userId: String? = null)
