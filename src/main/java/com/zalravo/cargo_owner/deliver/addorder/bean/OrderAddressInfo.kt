/*
 * Holds the loading (despatch) and unloading (deliver) contact and location fields of an order
 * being created. From these fields it builds request objects, display strings, and an in-place
 * swap of the two ends. Request builders pass fields by position into constructors whose
 * parameters are all strings, so argument order alone decides which field lands where.
 * switchAddress mutates the same instance, so strings and requests built before a swap keep the
 * old values.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

import android.text.SpannableStringBuilder
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryDistance
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPresetConfigWithAddress
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Every field is a mutable var with a default, so an empty instance is valid. Coordinates and
 * limitation ranges are kept as strings. deliverId, deliverIdCard and both audit statuses default
 * to null.
 */
data class OrderAddressInfo(
    var despatchId: String = "",
    var despatchCompanyName: String = "",
    var despatchName: String = "",
    var despatchMobile: String = "",
    var despatchBackupMobile: String = "",
    var despatchPro: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var despatchPlace: String = "",//装货详细地址
    var despatchCoordinateX: String = "",//装货经度
    var despatchCoordinateY: String = "",//装货纬度
    var deliverId: String? = null,
    var deliverCompanyName: String = "",
    var deliverName: String = "",
    var deliverMobile: String = "",
    var deliverBackupMobile: String = "",
    var deliverPro: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var deliverPlace: String = "",//卸货详细地址
    var deliverCoordinateX: String = "",//卸货经度
    var deliverCoordinateY: String = "",//卸货纬度
    var fenceRange: String = "",//电子围栏范围
    var despatchLoadingLimitationType: String = "",//是否设置装货时效
    var despatchLoadingLimitationRange: String = "",//装货时效
    var deliverLoadingLimitationType: String = "",//是否设置卸货时效
    var deliverLoadingLimitationRange: String = "",//卸货时效
    var deliverIdCard: String? = null,
    var despatchMobileVerifyAuditStatus: String? = null,
    var deliverMobileVerifyAuditStatus: String? = null,
)

/**
 * 按发货地、收货地的省市区查询预设配置
 */
fun OrderAddressInfo.setReqDataV1(): ReqQueryPresetConfigWithAddress {
    /**
     * Sends only province, city and district of each end, without place or coordinates.
     */
    return ReqQueryPresetConfigWithAddress(
        despatchPro,
        despatchCity,
        despatchDis,
        deliverPro,
        deliverCity,
        deliverDis
    )
}


/**
 * 获取加油站信息(V2)
 */
fun OrderAddressInfo.setReqDataV2(): ReqOilGasConfigInfo {
    // Positional order is the deliver group first, then the despatch group, each as city, X, Y,
    // district, place, province; swapping two lines still compiles but mismatches fields.
    return ReqOilGasConfigInfo(
        deliverCity,
        deliverCoordinateX,
        deliverCoordinateY,
        deliverDis,
        deliverPlace,
        deliverPro,
        despatchCity,
        despatchCoordinateX,
        despatchCoordinateY,
        despatchDis,
        despatchPlace,
        despatchPro
    )
}

/**
 * 查询结算费率信息
 */
fun OrderAddressInfo.setReqDataV3(): ReqQueryMobileSettleRate {
    // Uses the same argument order as setReqDataV2.
    return ReqQueryMobileSettleRate(
        deliverCity,
        deliverCoordinateX,
        deliverCoordinateY,
        deliverDis,
        deliverPlace,
        deliverPro,
        despatchCity,
        despatchCoordinateX,
        despatchCoordinateY,
        despatchDis,
        despatchPlace,
        despatchPro
    )
}

fun OrderAddressInfo.setQueryDistanceData():ReqQueryDistance{
    // Unlike V2 and V3, despatch comes first here, each end ordered province, city, district,
    // place, X, Y.
    return ReqQueryDistance(
        despatchPro,despatchCity,despatchDis,despatchPlace,despatchCoordinateX,despatchCoordinateY,
        deliverPro,deliverCity,deliverDis,deliverPlace,deliverCoordinateX,deliverCoordinateY
    )
}

/**
 * 获取发货公司白名单配置数据
 */
fun OrderAddressInfo.setReqDataV4(): ReqQueryBulkConsignorWhiteAndLine {
    // Only province and city of each end are sent.
    return ReqQueryBulkConsignorWhiteAndLine(despatchPro, despatchCity, deliverPro, deliverCity)
}

fun OrderAddressInfo.isDespatchEmpty(): Boolean {
    // True only when all seven listed fields are empty; backup mobile, id and coordinates are not
    // checked, so an instance holding only coordinates still counts as empty.
    return despatchCompanyName.isEmpty()
            && despatchName.isEmpty()
            && despatchMobile.isEmpty()
            && despatchPro.isEmpty()
            && despatchCity.isEmpty()
            && despatchDis.isEmpty()
            && despatchPlace.isEmpty()
}

fun OrderAddressInfo.isDeliverEmpty(): Boolean {
    return deliverCompanyName.isEmpty()
            && deliverName.isEmpty()
            && deliverMobile.isEmpty()
            && deliverPro.isEmpty()
            && deliverCity.isEmpty()
            && deliverDis.isEmpty()
            && deliverPlace.isEmpty()
}

fun OrderAddressInfo.formatStartAddress(): String {
    // Parts are joined with no separator, e.g. "A", "B", "C", "D" gives "ABCD"; empty parts simply
    // vanish.
    return SpannableStringBuilder().apply {
        append(despatchPro)
        append(despatchCity)
        append(despatchDis)
        append(despatchPlace)
    }.toString()
}

/**
 * Same as formatStartAddress but without the detailed place.
 */
fun OrderAddressInfo.formatStartAddressV1(): String {
    return SpannableStringBuilder().apply {
        append(despatchPro)
        append(despatchCity)
        append(despatchDis)
    }.toString()
}

fun OrderAddressInfo.formatStartNamePhone(): String {
    return SpannableStringBuilder().apply {
        append(despatchName)
        // The two-space separator is kept even when a side is empty, e.g. an empty name with
        // mobile "M" gives "  M".
        append("  ")
        append(despatchMobile)
    }.toString()
}


fun OrderAddressInfo.formatStartCompanyName(): String {
    // Returns an empty string rather than a bare label when there is no company name.
    return if (despatchCompanyName.isNotEmpty()) {
        SpannableStringBuilder().apply {
            append("单位名称：")
            append(despatchCompanyName)
        }.toString()
    } else {
        ""
    }
}


fun OrderAddressInfo.formatEndAddress(): String {
    return SpannableStringBuilder().apply {
        append(deliverPro)
        append(deliverCity)
        append(deliverDis)
        append(deliverPlace)
    }.toString()
}

fun OrderAddressInfo.formatEndAddressV1(): String {
    return SpannableStringBuilder().apply {
        append(deliverPro)
        append(deliverCity)
        append(deliverDis)
    }.toString()
}

fun OrderAddressInfo.formatEndNamePhone(): String {
    return SpannableStringBuilder().apply {
        append(deliverName)
        append("  ")
        append(deliverMobile)
    }.toString()
}

fun OrderAddressInfo.formatEndCompanyName(): String {
    return if (deliverCompanyName.isNotEmpty()) {
        SpannableStringBuilder().apply {
            append("单位名称：")
            append(deliverCompanyName)
        }.toString()
    } else {
        ""
    }
}

fun OrderAddressInfo.formatEndIdCard(): String {
    return SpannableStringBuilder().apply {
        // Unlike the company name, the label is always emitted, so a null or empty id card yields
        // the label alone.
        append("收货人身份证号：")
        if (isNotNullOrNotEmpty(deliverIdCard)) {
            append(deliverIdCard)
        }
    }.toString()
}

fun OrderAddressInfo.formatStartLimitText(): SpannableStringBuilder {
    // When StringUtil.isTrue rejects the type, an empty builder is returned; otherwise a range of
    // "3" reads 司机需在发货地3公里范围内操作发货, and an empty range shows "--".
    return if (StringUtil.isTrue(despatchLoadingLimitationType)) {
        val sh = SpannableHepler()
        sh.append(SpannableHepler.Txt("司机需在发货地"))
        sh.append(SpannableHepler.Txt(despatchLoadingLimitationRange.ifEmpty { "--" }))
        sh.append(SpannableHepler.Txt("公里范围内操作发货"))
        sh.builder()
    } else {
        SpannableHepler().builder()
    }
}

fun OrderAddressInfo.formatEndLimitText(): SpannableStringBuilder {
    // Mirrors formatStartLimitText for the unloading side, using the deliver type and range.
    return if (StringUtil.isTrue(deliverLoadingLimitationType)) {
        val sh = SpannableHepler()
        sh.append(SpannableHepler.Txt("司机需在收货地"))
        sh.append(SpannableHepler.Txt(deliverLoadingLimitationRange.ifEmpty { "--" }))
        sh.append(SpannableHepler.Txt("公里范围内操作卸货"))
        sh.builder()
    } else {
        SpannableHepler().builder()
    }
}

//切换地址
fun OrderAddressInfo.switchAddress() {
    // Eleven despatch fields are copied to temporaries before being overwritten. despatchId,
    // deliverId, deliverIdCard, fenceRange and the four loading-limitation fields are not swapped
    // and stay on their side.
    val temCompanyName = despatchCompanyName
    val temName = despatchName
    val temMobile = despatchMobile
    val temMobileVerifyAuditStatus = despatchMobileVerifyAuditStatus
    val temBackupMobile = despatchBackupMobile
    val temPro = despatchPro
    val temCity = despatchCity
    val temDis = despatchDis
    val temPlace = despatchPlace
    val temCoordinateX = despatchCoordinateX
    val temCoordinateY = despatchCoordinateY
    // From here on the despatch values exist only in the temporaries, so the deliver assignments
    // below must read them rather than the despatch fields.
    despatchCompanyName = deliverCompanyName
    despatchName = deliverName
    despatchMobile = deliverMobile
    despatchMobileVerifyAuditStatus = deliverMobileVerifyAuditStatus
    despatchBackupMobile = deliverBackupMobile
    despatchPro = deliverPro
    despatchCity = deliverCity
    despatchDis = deliverDis
    despatchPlace = deliverPlace
    despatchCoordinateX = deliverCoordinateX
    despatchCoordinateY = deliverCoordinateY

    deliverCompanyName = temCompanyName
    deliverName = temName
    deliverMobile = temMobile
    deliverMobileVerifyAuditStatus = temMobileVerifyAuditStatus
    deliverBackupMobile = temBackupMobile
    deliverPro = temPro
    deliverCity = temCity
    deliverDis = temDis
    deliverPlace = temPlace
    deliverCoordinateX = temCoordinateX
    deliverCoordinateY = temCoordinateY
}
