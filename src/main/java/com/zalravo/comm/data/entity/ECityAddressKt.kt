/*
 * Extension helpers that treat an address's deepest non-empty level (area, then city, then
 * province) as its identity. getLastECity picks that level, and the equality checks, parent check
 * and display name all build on it by comparing areaCode or shortening areaName. Most functions
 * accept a null receiver and return false, null or an empty string for it.
 */
@file:JvmName("ECityAddressKt")

package com.zalravo.comm.data.entity

import android.text.TextUtils
import com.zalravo.comm.data.entity.help.copyNoChild
import com.zalravo.comm.data.entity.help.isEmpty

@JvmOverloads
fun ECityAddress?.getLastECityAreaName(length: Int = -1): String {
    // Display name of the deepest non-empty level, or an empty string when no level is set.
    return getLastECity().getECityAreaName()
}
/**
 * 获取eCity 真是名称
 */
fun ECity?.getECityAreaName(): String {
    var areaName = this?.areaName ?: ""
    val length = areaName.length

    when (areaName) {
        "内蒙古自治区" -> return "内蒙古"
        "新疆维吾尔自治区" -> return "新疆"
        "香港特别行政区" -> return "香港"
        "西藏自治区" -> return "西藏"
        "澳门特别行政区" -> return "澳门"
        "香港岛中西区" -> return "中西区"
        "宁夏回族自治区" -> return "宁夏"
        "广西壮族自治区" -> return "广西"
    }

    // A name ending in the checked suffix loses that last character unless it equals the excluded
    // name. Otherwise a name longer than six characters keeps its first six plus "...", so a
    // seven-character name becomes nine characters long.
    areaName = if (areaName.endsWith("省") && !TextUtils.equals(areaName, "全省")) {
        areaName.substring(0, areaName.length - 1)
    } else if (length > 6) {
        areaName.substring(0, 6) + "..."
    } else {
        areaName
    }

    return areaName
}

fun ECityAddress?.getLastECity(): ECity? {
    if (this == null) {
        return null
    }
    // A level counts only if isEmpty reports it as non-empty, so a present but blank area falls
    // through to the city.
    return if (area != null && !area!!.isEmpty()) {
        area
    } else if (city != null && !city!!.isEmpty()) {
        city
    } else if (pro != null && !pro!!.isEmpty()) {
        pro
    } else {
        null
    }
}

fun ECityAddress?.isEmpty(): Boolean {
    if (this == null) {
        return true
    }
    return pro.isEmpty() && city.isEmpty() && area.isEmpty()
}

fun ECityAddress?.isNotEmpty(): Boolean {
    return !isEmpty()
}

fun ECityAddress?.copyNoChild(): ECityAddress {
    return ECityAddress(
        this?.pro.copyNoChild(),
        this?.city.copyNoChild(),
        this?.area.copyNoChild()
    )
}

fun ECityAddress?.isEquals(city: ECity): Boolean {
    if (this == null) {
        return false
    }
    val areaCode = city.areaCode
    // A blank code in the given city never counts as a match.
    if (TextUtils.isEmpty(areaCode)) {
        return false
    }
    val lastECity = getLastECity()
    return areaCode == lastECity?.areaCode
}

fun ECityAddress?.isEquals(cityAddress: ECityAddress?): Boolean {
    if (this == null || cityAddress == null) {
        return false
    }
    val lastECity = getLastECity()
    val otherLastECity = cityAddress.getLastECity()

    // Two addresses with no usable level are not treated as equal.
    if (lastECity == null && otherLastECity == null) {
        return false
    }
    return lastECity?.areaCode == otherLastECity?.areaCode
}

fun ECityAddress?.isFather(cityAddress: ECityAddress?): Boolean {
    if (this == null || cityAddress == null) {
        return false
    }

    val lastECity = getLastECity()
    if (lastECity == null) {
        return false
    }

    val pro = cityAddress.pro
    val city = cityAddress.city
    val area = cityAddress.area
    // A province-only receiver is the father of any address whose province has the same code.
    if (pro != null && pro.areaCode == lastECity.areaCode) {
        return true
    } else if (city != null && city.areaCode == lastECity.areaCode) {
        return true
    } else if (area != null && area.areaCode == lastECity.areaCode) {
        return true
    }

    return false
}

fun ECityAddress?.formatString(): String {
    if (this == null) {
        return ""
    }
    val builder = StringBuilder()
    val area = area
    val city = city
    val pro = pro
    // Names are joined in province, city, area order with no separator, and empty names are
    // skipped.
    if (pro != null && pro.areaName.length > 0) {
        builder.append(pro.areaName)
    }
    if (city != null && city.areaName.length > 0) {
        builder.append(city.areaName)
    }
    if (area != null && area.areaName.length > 0) {
        builder.append(area.areaName)
    }
    return builder.toString()
}
