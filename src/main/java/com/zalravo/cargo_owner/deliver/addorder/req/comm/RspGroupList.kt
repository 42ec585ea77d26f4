/*
 * Holds one named group and its members; the member list defaults to an empty mutable list, not
 * null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo

data class RspGroupList(
    /*分组ID*/
    var groupId: String? = null,
    /*分组名称*/
    var groupName: String? = null,
    /*组员*/
    var staffJsonArray: MutableList<AppointCarrierInfo>? = mutableListOf()
)
