/*
 * Extension helpers on a nullable EAllAdvert: showNotShow and getAdvertType both test
 * supportNoPopup before popupFrequency through StringUtil.isTrue, and getAdvertId takes the last
 * comma-separated entry of urlIdData.
 */
@file:JvmName("ReqStartAdvertiseKt")

package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 是否显示不再显示
 */
fun EAllAdvert?.showNotShow() : Boolean{
    if (AnyUtil.isNull(this)){
        return false
    }
    //0 - 否，1 - 是
    if (StringUtil.isTrue(this@showNotShow?.supportNoPopup)){
        return true
    }

    StringUtil.isTrue(this@showNotShow?.popupFrequency)
    return false
}

/**
 * 获取 广告id（urlIdData 按逗号分隔后的最后一项）
 */
fun EAllAdvert?.getAdvertId(): String {
    // A null receiver or null urlIdData gives an empty list, so the result is ""; for example
    // "12,34,56" splits into three parts and yields "56".
    val urlIdDataSplit = this@getAdvertId?.urlIdData?.split(",")?: listOf()
    return urlIdDataSplit.lastOrNull() ?: ""
}

/**
 * supportNoPopup 为真返回 "1"，popupFrequency 为真返回 "2"，否则返回 null
 */
fun EAllAdvert?.getAdvertType(): String? {
    if (AnyUtil.isNull(this)) {
        return null
    }
    // supportNoPopup is checked first, so when both flags are true the result is "1", the same
    // case in which showNotShow returns true.
    if (StringUtil.isTrue(this@getAdvertType?.supportNoPopup)){
        return "1"
    }
    if (StringUtil.isTrue(this@getAdvertType?.popupFrequency)) {
        return "2"
    }

    return null
}
