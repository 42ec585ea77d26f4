/*
 * Holds one goods order's fields as strings, most of them empty by default, and joins the despatch
 * and deliver address parts into display text: the full forms join province, city, district and
 * detailed place, and the short forms keep only city and district.
 */
package com.zalravo.cargo_owner.order.qrcode

/**
 * Only orderMark has no default, so every construction must pass it; priorSelectFlag and
 * goodsSource are nullable and default to null rather than empty.
 */
data class GoodsItem(
    /**订单编号
     */
    var hugeOrderId: String = "",
    /**
     * 状态
     */
    var consignorState: String = "",
    var orderFranType: String = "",
    var publishUserType: String = "",
    /**货主ID*/
    var consignorUserId: String = "",
    /**货主名*/
    var consignorUserName: String = "",
    /**货主公司*/
    var consignorCompany: String = "",
    var pbCarrierUnitMoney: String = "",
    var pbCarrierMoney: String = "",
    /**
     *子货主名称
     */
    var consignorChildName: String = "",
    var orderModel: String = "",
    /**
     * 运费类型
     */
    var freightType: String = "",
    var invoiceFlag: String = "",
    /**[allCargoName] 货源名称*/
    var allCargoName: String = "",
    var despatchCompanyName: String = "",// 出发地
    var deliverCompanyName: String = "",// 目的地
    /**[despatchPro] 省份*/
    var despatchPro: String = "",
    /**[despatchCity] 城市*/
    var despatchCity: String = "",
    /**[despatchDis] 区县*/
    var despatchDis: String = "",
    /**[despatchPlace] 详细地址*/
    var despatchPlace: String = "",
    /**[deliverPro] 省份*/
    var deliverPro: String = "",
    /**[deliverCity] 城市*/
    var deliverCity: String = "",
    /**[deliverDis] 区县*/
    var deliverDis: String = "",
    /**[deliverPlace] 详细地址*/
    var deliverPlace: String = "",
    /**[remainWeight] 剩余重量*/
    var remainWeight: String = "",
    /**[weight] 货载重量*/
    var weight: String = "",
    var cargoCategory: String = "",
    /**[orderMark] 备注*/
    var orderMark: String,
    var priorSelectFlag: String? = null,
    var goodsSource: String? = null
) {
    /**
     * Joins with no separator, so empty parts vanish: province A, city B, empty district and place
     * C give ABC.
     */
    fun formatStartAddress(): String {
        return despatchPro + despatchCity + despatchDis + despatchPlace
    }

    /**
     * Drops province and place, keeping city then district.
     */
    fun formatStartAddress2(): String {
        return despatchCity + despatchDis
    }

    fun formatEndAddress(): String {
        return deliverPro + deliverCity + deliverDis + deliverPlace
    }

    /**
     * Same short form as formatStartAddress2, for the deliver side.
     */
    fun formatEndAddress2(): String {
        return deliverCity + deliverDis
    }
}
