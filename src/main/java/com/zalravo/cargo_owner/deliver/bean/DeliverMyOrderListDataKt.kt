/*
 * Extension helpers on DeliverMyOrderListData that classify the goods source and build start and
 * end region labels. Both formatters use the city, or the province when the city equals 市辖区, then
 * add a space and the district.
 */
package com.zalravo.cargo_owner.deliver.bean

import android.text.TextUtils
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 是否是零担货源
 */
fun DeliverMyOrderListData?.isNilOrder(): Boolean {
    if (AnyUtil.isNull(this)) return false
    // TextUtils.equals accepts nulls, so this is true only for the exact value "2".
    return TextUtils.equals("2", this?.goodsSource)
}

/**
 * 组织起点地区名称
 * */
fun DeliverMyOrderListData.formatStartAddress() : String {
    val startAddress = StringBuilder()
    // Example: city "A", district "B" gives "A B".
    if(despatchCity != "市辖区") {
        startAddress.append(despatchCity)
    } else {
        startAddress.append(despatchPro)
    }
    // The space is added only if the city or province was non-empty, so an empty one leaves just
    // the district.
    if(startAddress.isNotEmpty()) {
        startAddress.append(" ")
    }
    startAddress.append(despatchDis)
    return startAddress.toString()
}

/**
 * 组织终点地区名称
 * */
fun DeliverMyOrderListData.formatEndAddress() : String {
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
