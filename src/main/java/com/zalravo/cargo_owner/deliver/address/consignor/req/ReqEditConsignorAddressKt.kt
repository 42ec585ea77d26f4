/*
 * Converts an edit request into a DeliverAddressData, passing the first four values by position
 * and the rest by name.
 */
@file:JvmName("ReqEditConsignorAddressKt")

package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

fun ReqEditConsignorAddress.toDeliverAddressData(): DeliverAddressData {
    // Null region names and codes become "". id fills both the first slot and
    // attributionConsAddrId, and deliverIdCard becomes deliverId. childUserId, deliverConfirmFlag,
    // the loading limits and consLocationAddr are not copied.
    return DeliverAddressData(
        id,
        consType,
        consName,
        consMobile,
        consProvince = consProvince ?: "",
        consCity = consCity ?: "",
        consArea = consArea ?: "",
        consProCode = consProCode ?: "",
        consCityCode = consCityCode ?: "",
        consDisCode = consDisCode ?: "",
        consDetailAddr = consDetailAddr,
        defaultType = defaultType,
        childDefaultType = childDefaultType,
        consCompanyName = consCompanyName,
        spareMobile = spareMobile,
        consCoordinateX = consCoordinateX,
        consCoordinateY = consCoordinateY,
        deliverId = deliverIdCard,
        attributionConsAddrId = this.id
    )
}
