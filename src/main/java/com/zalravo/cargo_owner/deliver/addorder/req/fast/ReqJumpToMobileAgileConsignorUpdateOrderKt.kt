@file:JvmName("ReqJumpToMobileAgileConsignorUpdateOrderKt")

package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo

/**
 * Fills the request from page data and returns the same instance, so it can be chained at
 * construction.
 */
fun ReqJumpToMobileAgileConsignorUpdateOrder.setJumpData(data: JumpNewGoodsData): ReqJumpToMobileAgileConsignorUpdateOrder {
    orderId = data.orderId
    // Only the 编辑 and 重新发布 page states map to an operation. Any other state sends an empty
    // operation string.
    operation = when (data.pageState) {
        JumpNewGoodsData.PageState.编辑 -> "update"
        JumpNewGoodsData.PageState.重新发布 -> "republish"
        else -> ""
    }
    return this
}
/**
 * 格式化
 */
fun RspJumpToMobileAgileConsignorUpdateOrder.formatOrderAddressInfo(): OrderAddressInfo {
    // Despatch fields fill the cons* fields. Delivery fields fill the matching re* fields, so the
    // receiver reuses the sender-shaped names from deliveryInfo.
    return OrderAddressInfo(
        consignorId = despatchInfo.consignorId,
        consCompanyName = despatchInfo.consCompanyName,
        consName = despatchInfo.consName,
        consMobile = despatchInfo.consMobile,
        spareMobile = despatchInfo.spareMobile,
        consProvince = despatchInfo.consProvince,
        consCity = despatchInfo.consCity,
        consArea = despatchInfo.consArea,
        consDetailAddr = despatchInfo.consDetailAddr,
        consCoordinateX = despatchInfo.consCoordinateX,
        consCoordinateY = despatchInfo.consCoordinateY,
        reConsignorId = deliveryInfo.consignorId,
        reCompanyName = deliveryInfo.consCompanyName,
        reConsName = deliveryInfo.consName,
        reConsMobile = deliveryInfo.consMobile,
        reSpareMobile = deliveryInfo.spareMobile,
        reConsProvince = deliveryInfo.consProvince,
        reConsCity = deliveryInfo.consCity,
        reConsArea = deliveryInfo.consArea,
        reConsDetailAddr = deliveryInfo.consDetailAddr,
        reConsCoordinateX = deliveryInfo.consCoordinateX,
        reConsCoordinateY = deliveryInfo.consCoordinateY,
    )
}
