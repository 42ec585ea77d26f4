/*
 * Cargo record whose fields all default to null or false, allowing partial construction.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

data class PlatformCargoItem(
        val id:String?=null,
        val baseId:String?=null,
        val baseName:String?=null,
        val whetherCargoConsignor:Boolean=false,
        val cargoStatus:String?=null,
)
