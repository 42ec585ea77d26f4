/*
 * Holds the order details returned for a scanned order QR code and builds display addresses for
 * its start and end points. Every field except consignorCompany is nullable and defaults to an
 * empty string. Each address method joins province, city, district and place, in that order, with
 * no separators.
 */
package com.zalravo.cargo_owner.order.qrcode

/**
 * 订单详情
 */
data class OrderInfo(
    /**
     * 二维码有效期
     **/
    var validityTime: String? = "",
    /**
     * 起点地址
     **/
    var despatchPlace: String? = "",
    /**
     * 起点详细地址
     **/
    var despatchAddress: String? = "",
    /**
     * 订单号
     **/
    var orderId: String? = "",
    /**
     * 期望到货时间
     **/
    var expectTime: String? = "",
    /**
     * 重量
     **/
    var weight: String? = "",
    /**
     * 货物名称
     **/
    var allCargoName: String? = "",
    /**
     * 终点地址
     **/
    var deliverPlace: String? = "",
    /**
     * 终点详细地址
     **/
    var deliverAddress: String? = "",
    /**
     * 货物类型
     **/
    var freightType: String? = "",
    /**
     * 订单模式
     **/
    var orderModel: String? = "",
    /**
     * 货物类别
     **/
    var cargoCategory: String? = "",
    /**
     * 起点省
     **/
    var despatchPro: String? = "",
    /**
     * 终点区
     **/
    var deliverDis: String? = "",
    /**
     * 是否选择指派
     **/
    var selectAppointFlag: String? = "",
    /**
     * 终点省
     **/
    var deliverPro: String? = "",
    /**
     * 终点市
     **/
    var deliverCity: String? = "",
    /**
     * 起点市
     **/
    var despatchCity: String? = "",
    /**
     * 起点区
     **/
    var despatchDis: String? = "",
    /**
     * 状态
     **/
    var consignorState: String? = "",
    /**
     * 节点ID
     **/
    var nodeId: String? = "",
    /**
     * 托运公司名称
     */
    var consignorCompany: String
) {
    /**
     * 格式化起点地址
     */
    fun formatStartAddress(): String {
        // The parts are joined in order, so "A省" + "B市" + "C区" + "D路" gives "A省B市C区D路". Kotlin's
        // nullable-string plus turns a null part into the text "null" rather than skipping it.
        var address = despatchPro + despatchCity
        address += despatchDis
        address += despatchPlace
        return address
    }

    /**
     * 格式化终点地址
     */
    fun formatEndAddress(): String {
        // Follows the same order and null handling as formatStartAddress, using the delivery
        // fields. When all four parts are empty, the result is an empty string.
        var address = deliverPro + deliverCity
        address += deliverDis
        address += deliverPlace
        return address
    }
}
