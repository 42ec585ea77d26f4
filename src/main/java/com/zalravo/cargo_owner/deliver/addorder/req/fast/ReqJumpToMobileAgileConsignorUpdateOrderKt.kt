/*
 * Extension helpers for the update-order jump. One fills a
 * ReqJumpToMobileAgileConsignorUpdateOrder from page navigation data. The other maps the jump
 * response's despatch and delivery info into an OrderAddressInfo. The JvmName sets the Java-facing
 * class name of these top-level functions.
 */
@file:JvmName("ReqJumpToMobileAgileConsignorUpdateOrderKt")

package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo

/**
 * Mutates the receiver in place and returns it, so the call can be chained right after
 * construction.
 */
fun ReqJumpToMobileAgileConsignorUpdateOrder.setJumpData(data: JumpNewGoodsData): ReqJumpToMobileAgileConsignorUpdateOrder {
    orderId = data.orderId
    // The page state selects the server operation: 编辑 sends "update", 重新发布 sends "republish", and
    // any other state sends an empty string.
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
    // Despatch fields fill the despatch* fields and delivery fields the deliver* fields.
    return OrderAddressInfo(
        despatchId = despatchInfo.consignorId,
        despatchCompanyName = despatchInfo.consCompanyName,
        despatchName = despatchInfo.consName,
        despatchMobile = despatchInfo.consMobile,
        despatchBackupMobile = despatchInfo.spareMobile,
        despatchPro = despatchInfo.consProvince,
        despatchCity = despatchInfo.consCity,
        despatchDis = despatchInfo.consArea,
        despatchPlace = despatchInfo.consDetailAddr,
        despatchCoordinateX = despatchInfo.consCoordinateX,
        despatchCoordinateY = despatchInfo.consCoordinateY,
        deliverId = deliveryInfo.consignorId,
        deliverCompanyName = deliveryInfo.consCompanyName,
        deliverName = deliveryInfo.consName,
        deliverMobile = deliveryInfo.consMobile,
        deliverBackupMobile = deliveryInfo.spareMobile,
        deliverPro = deliveryInfo.consProvince,
        deliverCity = deliveryInfo.consCity,
        deliverDis = deliveryInfo.consArea,
        deliverPlace = deliveryInfo.consDetailAddr,
        deliverCoordinateX = deliveryInfo.consCoordinateX,
        deliverCoordinateY = deliveryInfo.consCoordinateY,
    )
}
