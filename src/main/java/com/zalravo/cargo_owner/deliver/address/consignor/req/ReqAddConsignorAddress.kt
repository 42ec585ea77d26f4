/*
 * Defines the request body for adding a consignor address, which BaseNewRequest sends to a fixed
 * path with a BaseRsp<ResultData> response, plus nullable-receiver extensions on AddressData that
 * turn its fields into display and search text. Each extension returns a fallback first when
 * AnyUtil.isNull reports the receiver. toName1 goes through checkAreaCode, which can clear the
 * receiver's own province as a side effect, while poiSearchRegion and toName3 read the raw fields
 * directly.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import android.text.TextUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * defaultType and childDefaultType start as "2", and the optional region, coordinate and loading
 * fields stay null unless the caller sets them.
 */
data class ReqAddConsignorAddress(var childUserId : String="",
                                  var consType : String="",
                                  var consName : String="",
                                  var consMobile : String="",
                                  var consProvince : String? = null,
                                  var consCity : String? = null,
                                  var consArea : String?= null,
                                  var consProCode : String?= null,
                                  var consCityCode : String? = null,
                                  var consDisCode : String? = null,
                                  var consDetailAddr : String = "",
                                  var defaultType : String = "2",
                                  var childDefaultType : String = "2",
                                  var consCompanyName : String ="",
                                  var spareMobile : String? = null,
                                  var consCoordinateX : String? = null,
                                  var consCoordinateY : String? = null,
                                  var deliverConfirmFlag : String?= null,
                                  var loadingLimitationType : String? = null,
                                  var loadingLimitationRange : String? = null,
                                  var consLocationAddr : String? = null,
                                  var deliverIdCard : String? = null): BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/address/addConsignorAddress") {
}

/**
 * 是否无经纬度
 */
fun AddressData?.noLocation(): Boolean {
    if (AnyUtil.isNull(this)) {
        return true
    }
    // A missing coordinate counts as 0.0, so only a record with both axes null or zero has no
    // location; one nonzero axis is enough.
    val coordinateX = this?.consCoordinateX ?: 0.0
    val coordinateY = this?.consCoordinateY ?: 0.0
    return coordinateX == 0.0 && coordinateY == 0.0
}

/**
 * 值修复
 */
fun AddressData?.checkAreaCode(): AddressData {
    val addressData = AddressData()
    if (AnyUtil.isNull(this)) {
        return addressData
    }
    // When province and city hold the same text, e.g. both "A", the receiver's own consProvince is
    // set to null, so the caller's object changes too.
    if (TextUtils.equals(
            this?.consProvince,
            this?.consCity
        )
    ) {
        this?.consProvince = null
    }
    // An empty province moves the city up: province null, city "A", area "B" returns province "A",
    // city "" and area "B".
    if (this?.consProvince.isNullOrEmpty()) {
        addressData.consProvince = this?.consCity
        addressData.consCity = ""
        addressData.consArea = this?.consArea

    } else {
        addressData.consProvince = this?.consProvince
        addressData.consCity = this?.consCity
        addressData.consArea = this?.consArea
    }
    return addressData
}

/**
 * 获取 名字部分
 */
fun AddressData?.toName1(): String {
    if (AnyUtil.isNull(this)) {
        return ""
    }
    // checkAreaCode runs three times; after the first call nulls the province, the later calls
    // take the same branch, so the three parts stay consistent.
    val consProvince = checkAreaCode().consProvince ?: ""
    val consCity = checkAreaCode().consCity ?: ""
    val consArea = checkAreaCode().consArea ?: ""
    // With city "" after the collapse, "A" and "B" join to "AB".
    return if (consCity.isEmpty()) {
        "$consProvince$consArea"
    } else {
        "$consProvince$consCity$consArea"
    }
}

/**
 * 获取title
 */
fun AddressData?.toName2(): String {
    if (AnyUtil.isNull(this)) {
        return ""
    }
    // The literal text "null" is treated like a missing title.
    return if (TextUtils.equals("null", this?.title) || this?.title.isNullOrEmpty()) {
        ""
    } else {
        this?.title ?: ""
    }
}


/**
 * POI 搜索区域，无省市区时为全国
 */
fun AddressData?.poiSearchRegion(): String {
    if (AnyUtil.isNull(this)) {
        return "全国"
    }
    val builder = StringBuilder()
    if (this?.consProvince.isNotNullOrNotEmpty()) {
        builder.append(
            this?.consProvince ?: ""
        )
    }
    // A city equal to "市辖区" is left out, so province "P", that city and area "Q" give "PQ"; if
    // every part is empty the result falls back to "全国".
    if (TextUtils.equals(
            "市辖区",
            this?.consCity
        ).not()
    ) {
        if (this?.consCity.isNotNullOrNotEmpty()) {
            builder.append(
                this?.consCity ?: ""
            )
        }
    }
    if (this?.consArea.isNotNullOrNotEmpty()) {
        builder.append(
            this?.consArea ?: ""
        )
    }
    return if (builder.isEmpty()) {
        "全国"
    } else {
        builder.toString()
    }
}


/**
 * Returns null for null, empty or the literal text "null", and otherwise the string unchanged.
 */
fun String?.isNullStr(): String? {
    if (this.isNullOrEmpty()) {
        return null
    }
    if (TextUtils.equals("null", this)) {
        return null
    }
    return this ?: ""
}


fun AddressData?.toName4(): String {
    if (AnyUtil.isNull(this)) {
        return ""
    }
    // The literal text "null" in address is shown as an empty string.
    if (TextUtils.equals("null", this?.address)) {
        return ""
    }
    return this?.address ?: ""
}


fun AddressData?.toName3(): String? {
    if (AnyUtil.isNull(this)) {
        return null
    }
    // Joins province, city, area and title with no checkAreaCode collapse and no "null" text
    // filtering, so a repeated province and city appear twice.
    val builder = StringBuilder()
        .append(
            this?.consProvince ?: ""
        )
        .append(
            this?.consCity ?: ""
        )
        .append(
            this?.consArea ?: ""
        )
        .append(
            this?.title ?: ""
        )
    return builder.toString()
}
