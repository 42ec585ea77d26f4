/*
 * Extension functions that build the display text for an order's loading and unloading areas. Each
 * one joins a city, or its province in its place, with the district.
 */
package com.zalravo.cargo_owner.deliver.bean

/**
 * 组织起点地区名称
 * */
fun DeliverMyTenderOrderListData.formatStartAddress() : String {
    val startAddress = StringBuilder()
    // For "市辖区" the province is shown instead, e.g. "北京市 朝阳区" rather than "市辖区 朝阳区".
    if(despatchCity != "市辖区") {
        startAddress.append(despatchCity)
    } else {
        startAddress.append(despatchPro)
    }
    // The space is added only when a city or province was written, so there is no leading space.
    if(startAddress.isNotEmpty()) {
        startAddress.append(" ")
    }
    startAddress.append(despatchDis)
    return startAddress.toString()
}

/**
 * 组织终点地区名称
 * */
fun DeliverMyTenderOrderListData.formatEndAddress() : String {
    // The same rule applied to the deliver fields. For example, deliverCity "市辖区", deliverPro
    // "上海市" and deliverDis "浦东新区" give "上海市 浦东新区".
    val startAddress = StringBuilder()
    if(deliverCity != "市辖区") {
        startAddress.append(deliverCity)
    } else {
        startAddress.append(deliverPro)
    }
    if(startAddress.isNotEmpty()) {
        startAddress.append(" ")
    }
    startAddress.append(deliverDis)
    return startAddress.toString()
}
