package com.zalravo.cargo_owner.order.change.deliverinfo.bean

import com.zalravo.cargo_owner.libcomm.TDeliverAddressBookData

data class OrderChangeMultiStopItem(
    var stopType: Int = TYPE_LOAD,
    var address: TDeliverAddressBookData = TDeliverAddressBookData(),
    var serverId: String? = null
) {
    fun isLoad(): Boolean = stopType == TYPE_LOAD

    fun isUnload(): Boolean = stopType == TYPE_UNLOAD

    /**
     * An address counts as set once detail, province or city is non-empty. The area alone does not
     * count.
     */
    fun hasAddress(): Boolean {
        return address.consDetailAddr.isNotEmpty() || address.consProvince.isNotEmpty() ||
            address.consCity.isNotEmpty()
    }

    fun addressText(): String {
        if (!hasAddress()) {
            // With no address set, the text is a prompt that depends on the stop type.
            return if (isLoad()) "请选择装货地址" else "请选择卸货地址"
        }
        // Joined with no separator. Empty parts simply drop out.
        return address.consProvince + address.consCity + address.consArea + address.consDetailAddr
    }

    fun contactText(): String {
        if (!hasAddress()) return ""
        // Empty parts are skipped, so no doubled or trailing spaces appear.
        return listOf(address.consName, address.consMobile, address.consCompanyName)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
    }

    companion object {
        const val TYPE_LOAD = 1
        const val TYPE_UNLOAD = 2
    }
}
