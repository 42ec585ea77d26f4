/*
 * Models one stop of a multi-stop order change as a load or unload type, an address-book entry and
 * an optional server id. Extension functions convert between a stop and OrderChangeMultiAddress in
 * both directions. Other extension functions flatten a stop into despatch or deliver data by
 * copying contact fields and building an ECityAddress from province, city and district names and
 * codes. The display helpers return a prompt or empty text while the address is still blank.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.bean

import com.zalravo.cargo_owner.libcomm.TDeliverAddressBookData
import com.zalravo.cargo_owner.order.change.deliverinfo.req.OrderChangeMultiAddress
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress

data class OrderChangeMultiStopItem(
    var stopType: Int = TYPE_LOAD,
    var address: TDeliverAddressBookData = TDeliverAddressBookData(),
    var serverId: String? = null
) {
    val isLoad: Boolean get() = stopType == TYPE_LOAD

    val isUnload: Boolean get() = stopType == TYPE_UNLOAD

    /**
     * True when the detail address, province or city is non-empty; a district alone does not count
     * as an address.
     */
    fun hasAddress(): Boolean {
        return address.consDetailAddr.isNotEmpty() || address.consProvince.isNotEmpty() ||
            address.consCity.isNotEmpty()
    }

    fun addressText(): String {
        if (!hasAddress()) {
            // Any stopType other than TYPE_LOAD gets the unload prompt, not only TYPE_UNLOAD.
            return if (isLoad) "请选择装货地址" else "请选择卸货地址"
        }
        // Parts are joined without separators, so province A, city B, district C and detail D give
        // "ABCD".
        return address.consProvince + address.consCity + address.consArea + address.consDetailAddr
    }

    fun contactText(): String {
        if (!hasAddress()) return ""
        // Empty parts are dropped before joining, so a name and mobile with no company give "name
        // mobile" with no trailing space.
        return listOf(address.consName, address.consMobile, address.consCompanyName)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
    }

    companion object {
        const val TYPE_LOAD = 1
        const val TYPE_UNLOAD = 2
    }
}

fun OrderChangeMultiAddress.toStopItem(): OrderChangeMultiStopItem {
    // Only addrType 2 becomes an unload stop; every other value, including unexpected codes,
    // becomes a load stop.
    val type = if (addrType == 2) 2 else 1
    val id = this.id
    val addr = TDeliverAddressBookData(
        id,
        addrType.toString(),
        contactName.orEmpty(),
        contactMobile.orEmpty(),
        addrPro.orEmpty(),
        addrCity.orEmpty(),
        addrDis.orEmpty(),
        addrProCode.orEmpty(),
        addrCityCode.orEmpty(),
        addrDisCode.orEmpty(),
        addrPlace.orEmpty(),
        companyName.orEmpty(),
        contactMobileBak.orEmpty(),
        addrCoordinateX.orEmpty(),
        addrCoordinateY.orEmpty()
    )
    // The incoming id is kept as serverId so that toMultiAddress can send it back unchanged as id.
    return OrderChangeMultiStopItem(stopType = type, address = addr, serverId = id)
}

/**
 * 转换为 [OrderChangeMultiAddress]。
 */
fun OrderChangeMultiStopItem.toMultiAddress(sort: Int): OrderChangeMultiAddress {
    // stopType is written back as addrType, so after toStopItem any original addrType other than 2
    // returns as 1. The sort value comes from the caller.
    return OrderChangeMultiAddress(
        id = serverId,
        addrType = stopType,
        addrSort = sort,
        companyName = address.consCompanyName,
        contactName = address.consName,
        contactMobile = address.consMobile,
        contactMobileBak = address.spareMobile,
        addrPro = address.consProvince,
        addrCity = address.consCity,
        addrDis = address.consArea,
        addrPlace = address.consDetailAddr,
        addrProCode = address.consProCode,
        addrCityCode = address.consCityCode,
        addrDisCode = address.consDisCode,
        addrCoordinateX = address.consCoordinateX,
        addrCoordinateY = address.consCoordinateY
    )
}

/**
 * 转换为发货信息。
 */
fun OrderChangeMultiStopItem.toDespatchData(): OrderChangeDespatchData {
    // Arguments are positional in the order company, name, mobile, area, place, X, Y.
    return OrderChangeDespatchData(
        address.consCompanyName,
        address.consName,
        address.consMobile,
        ECityAddress().also {
            // Each level gets a fresh ECity; the district name comes from consArea and its code
            // from consDisCode.
            it.pro = ECity().apply {
                areaName = address.consProvince
                areaCode = address.consProCode
            }
            it.city = ECity().apply {
                areaName = address.consCity
                areaCode = address.consCityCode
            }
            it.area = ECity().apply {
                areaName = address.consArea
                areaCode = address.consDisCode
            }
        },
        address.consDetailAddr,
        address.consCoordinateX,
        address.consCoordinateY
    )
}

/**
 * 转换为收货信息，附带发货起止时间与收货时间。
 */
fun OrderChangeMultiStopItem.toDeliverData(
    despatchStart: String = "",
    despatchEnd: String = "",
    receiveDate: String = ""
): OrderChangeDeliverData {
    // Uses the same field mapping as toDespatchData, followed by the three time strings in order,
    // each defaulting to empty.
    return OrderChangeDeliverData(
        address.consCompanyName,
        address.consName,
        address.consMobile,
        ECityAddress().also {
            it.pro = ECity().apply {
                areaName = address.consProvince
                areaCode = address.consProCode
            }
            it.city = ECity().apply {
                areaName = address.consCity
                areaCode = address.consCityCode
            }
            it.area = ECity().apply {
                areaName = address.consArea
                areaCode = address.consDisCode
            }
        },
        address.consDetailAddr,
        address.consCoordinateX,
        address.consCoordinateY,
        despatchStart,
        despatchEnd,
        receiveDate
    )
}
