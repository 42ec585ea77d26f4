/*
 * Holds the consignor order state returned to the mobile client: route, driver, advance payment,
 * weight, freight and delivery images; every field has a default, so it builds with no arguments.
 */
package com.zalravo.cargo_owner.order.consignor.req

/**
 * Amounts, ratio and weight are plain strings; only orderCarpoolingId may be null, and other
 * fields default to empty.
 */
data class Rsp1QueryConsignorOrderStateOfMobile(
    var orderId: String = "",
    var orderModel: String = "",//运输模式 01全部运输,02区间运输
    var detailId: String = "",
    var advanceState: String = "",//预付款审核状态:未申请01  申请中02通过03驳回04
    var plateNumber: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var driverMobile: String = "",
    var driverUserName: String = "",
    var advanceRatio: String = "",//曾经申请成功的预付款比例
    var consignorAdvanceMoney: String = "",//曾经申请成功的预付款金额
    var deliverWeightStr: String = "",//发货员确认重量
    var pbConsignorMoneyStr: String = "",//总运费
    var pbConsignorUnitMoney: String = "",//吨价
    var repulseReason: String = "",
    var cargoCategory: String = "",
    var orderCarpoolingId: String? = "",
    var deliverImageList: List<DeliverImageList> = emptyList(),
) {
    /**
     * One delivery image record, with its id, URL and creation time as strings.
     */
    data class DeliverImageList(
        var id: String = "",
        var imageUrl: String = "",
        var createdTime: String = ""
    )
}
