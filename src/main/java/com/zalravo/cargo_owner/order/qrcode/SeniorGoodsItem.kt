/*
 * As a data class, it gets equals, hashCode, toString and copy over all 27 constructor properties.
 * The four formatters only concatenate its non-null address strings, so a blank part disappears
 * rather than printing null. For example, despatchPro "A", despatchCity "B", despatchDis "C" and
 * despatchPlace "D" give "ABCD" from formatStartAddress and "BC" from formatStartAddress2.
 */
package com.zalravo.cargo_owner.order.qrcode

/**
 * Plain value holder for an order's goods; the address fields are joined as-is, with no
 * separators, by the formatters below.
 */
data class SeniorGoodsItem(
    var validityTime: String,
    var despatchPlace: String,
    var despatchAddress: String,
    var orderId: Long,
    var expectTime: String,
    var weight: Double,
    var allCargoName: String,
    var deliverPlace: String,
    var deliverAddress: String,
    var freightType: Int,
    var orderModel: Int,
    var cargoCategory: String,
    var despatchPro: String,
    var deliverDis: String,
    var selectAppointFlag: Int,
    var deliverPro: String,
    var deliverCity: String,
    var despatchCity: String,
    var despatchDis: String,
    var consignorState: Int,
    var nodeId: Int,
    var consignorCompany: String,
    var orderMark: String,
    var despatchCompanyName: String = "",
    var deliverCompanyName: String = "",
    var priorSelectFlag: String? = null,
    var goodsSource: String? = null
) {
    /**
     * 格式化始发地地址
     */
    fun formatStartAddress(): String {
        // Full start address, ordered province, city, district, then place detail.
        return despatchPro + despatchCity + despatchDis + despatchPlace
    }

    /**
     * 格式化始发地地址
     */
    fun formatStartAddress2(): String {
        // Short start address: city and district only, no province or place detail.
        return despatchCity + despatchDis
    }

    /**
     * 格式化目的地地址
     */
    fun formatEndAddress(): String {
        // Full destination address, in the same order as the start address.
        return deliverPro + deliverCity + deliverDis + deliverPlace
    }

    /**
     * 格式化目的地地址
     */
    fun formatEndAddress2(): String {
        // Mirrors formatStartAddress2 for the destination; deliverCity "B" and deliverDis "" give
        // just "B".
        return deliverCity + deliverDis
    }
}
