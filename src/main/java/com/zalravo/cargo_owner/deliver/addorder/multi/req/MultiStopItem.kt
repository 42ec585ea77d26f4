/*
 * Models one stop of a multi-stop order as a load or unload type with an address, and renders that
 * address as display text: a prompt while no address is set, otherwise the joined address and
 * contact fields.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

data class MultiStopItem(
    var stopType: Int = TYPE_LOAD,
    var address: DeliverAddressData = DeliverAddressData()
){
    companion object {
        const val TYPE_LOAD = 1
        const val TYPE_UNLOAD = 2
    }

    fun isLoad(): Boolean = stopType == TYPE_LOAD
    fun isUnload(): Boolean = stopType == TYPE_UNLOAD

    /**
     * An address counts as set only when detail, province or city is non-empty.
     */
    fun hasAddress(): Boolean {
        return address.consDetailAddr.isNotEmpty() || address.consProvince.isNotEmpty() || address.consCity.isNotEmpty()
    }

    fun addressText(): String {
        if (!hasAddress()) {
            // Any type other than load gets the unload prompt.
            return if (isLoad()) "请选择装货地址" else "请选择卸货地址"
        }
        return address.consProvince + address.consCity + address.consArea + address.consDetailAddr
    }

    fun contactText(): String {
        if (!hasAddress()) return ""
        // Empty fields are dropped, so a missing mobile leaves no double space.
        return listOf(address.consName, address.consMobile, address.consCompanyName)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
    }
}
