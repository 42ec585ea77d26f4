/*
 * Builds request data for a multi-stop order from a list of stop items, as lists of string-keyed
 * maps. Stops that pass isLoad become despatch maps, and stops that pass isUnload become deliver
 * maps. Both methods read the same DeliverAddressData fields from each item's address and keep the
 * input order of the stops. The methods share no state and can be called in any order.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

object DeliverAddOrderMultiModelHelper {

    fun buildDespatchList(stops: List<MultiStopItem>): List<MutableMap<String, Any?>> {
        // Filtering before mapping means stops that fail isLoad produce no entry. An empty input,
        // or one with no matching stop, yields an empty list.
        return stops.filter { it.isLoad() }.map { item ->
            val addr: DeliverAddressData = item.address
            // The limitation type is parsed to an Int, so "2" gives 2, while null or non-numeric
            // text such as "x" gives 0. The range stays a String, and null becomes "0".
            mutableMapOf<String, Any?>(
                "despatchCompanyName" to addr.consCompanyName,
                "despatchName" to addr.consName,
                "despatchMobile" to addr.consMobile,
                "despatchBackupMobile" to addr.spareMobile,
                "despatchPro" to addr.consProvince,
                "despatchCity" to addr.consCity,
                "despatchDis" to addr.consArea,
                "despatchPlace" to addr.consDetailAddr,
                "despatchCoordinateX" to addr.consCoordinateX,
                "despatchCoordinateY" to addr.consCoordinateY,
                "despatchLoadingLimitationType" to (addr.loadingLimitationType?.toIntOrNull() ?: 0),
                "despatchLoadingLimitationRange" to (addr.loadingLimitationRange ?: "0")
            )
        }
    }

    fun buildDeliverList(stops: List<MultiStopItem>, receiveDate: String? = null): List<MutableMap<String, Any?>> {
        // The same receiveDate is put on every returned map, and it is null when the argument is
        // omitted.
        return stops.filter { it.isUnload() }.map { item ->
            val addr: DeliverAddressData = item.address
            // deliverConfirmFlag follows the same Int rule as the limitation type. Each map is a
            // fresh mutable map, so callers can change keys for one stop without affecting the
            // others.
            mutableMapOf<String, Any?>(
                "deliverCompanyName" to addr.consCompanyName,
                "deliverName" to addr.consName,
                "deliverMobile" to addr.consMobile,
                "deliverBackupMobile" to addr.spareMobile,
                "deliverPro" to addr.consProvince,
                "deliverCity" to addr.consCity,
                "deliverDis" to addr.consArea,
                "deliverPlace" to addr.consDetailAddr,
                "deliverCoordinateX" to addr.consCoordinateX,
                "deliverCoordinateY" to addr.consCoordinateY,
                "deliverConfirmFlag" to (addr.deliverConfirmFlag?.toIntOrNull() ?: 0),
                "deliverLoadingLimitationType" to (addr.loadingLimitationType?.toIntOrNull() ?: 0),
                "deliverLoadingLimitationRange" to (addr.loadingLimitationRange ?: "0"),
                "deliverIdCard" to addr.deliverIdCard,
                "receiveDate" to receiveDate
            )
        }
    }
}
