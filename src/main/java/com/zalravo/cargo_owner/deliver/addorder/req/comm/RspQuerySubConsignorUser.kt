/*
 * One sub-consignor's id, name and mobile, each nullable and null by default.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class RspQuerySubConsignorUser(
        var consignorChildId : String? = null,
        var consignorChildName : String? = null,
        var consignorChildMobile : String? = null)
