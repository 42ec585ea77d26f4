/*
 * Extension functions that turn the nested groups of a ReqAddHugeWholePackOrderForSeniorConsignor
 * request into the beans of the deliver flow: addresses, cargo details, vehicle type, expected
 * time, receipt address and appointed carrier lists. Each function reads one nested group and
 * returns a newly built bean, and none of them writes back to the request, so callers may use them
 * in any order. Multi-value fields arrive as comma-separated strings. StringUtil.toCommaList
 * splits them into parallel lists, and the carrier functions join those lists by index into one
 * object per carrier.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.pack.ex

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/**
 * Start address is built from the despatch fields only and gets no id, while the end address below
 * also carries the deliver id and ID card.
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getAddressStart(): DeliverAddressData =
    DeliverAddressData(
        consCompanyName = hugeOrderAddressInfo.despatchCompanyName,
        consName = hugeOrderAddressInfo.despatchName,
        consMobile = hugeOrderAddressInfo.despatchMobile,
        spareMobile = hugeOrderAddressInfo.despatchBackupMobile,
        consProvince = hugeOrderAddressInfo.despatchPro,
        consCity = hugeOrderAddressInfo.despatchCity,
        consArea = hugeOrderAddressInfo.despatchDis,
        consDetailAddr = hugeOrderAddressInfo.despatchPlace,
        consCoordinateX = hugeOrderAddressInfo.despatchCoordinateX,
        consCoordinateY = hugeOrderAddressInfo.despatchCoordinateY,
    )

/**
 * End address is built from the deliver fields, including the record id and deliverIdCard, which
 * the start address does not set.
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getAddressEnd(): DeliverAddressData =
    DeliverAddressData(
        id = hugeOrderAddressInfo.deliverId,
        consCompanyName = hugeOrderAddressInfo.deliverCompanyName,
        consName = hugeOrderAddressInfo.deliverName,
        consMobile = hugeOrderAddressInfo.deliverMobile,
        spareMobile = hugeOrderAddressInfo.deliverBackupMobile,
        consProvince = hugeOrderAddressInfo.deliverPro,
        consCity = hugeOrderAddressInfo.deliverCity,
        consArea = hugeOrderAddressInfo.deliverDis,
        consDetailAddr = hugeOrderAddressInfo.deliverPlace,
        consCoordinateX = hugeOrderAddressInfo.deliverCoordinateX,
        consCoordinateY = hugeOrderAddressInfo.deliverCoordinateY,
        deliverIdCard = hugeOrderAddressInfo.deliverIdCard
    )

/**
 * The single hugeCargoInfo is wrapped in a one-element list, its weight becomes total, and the
 * plain cargoName goes into the baseName of a DeliverCargoNameData.
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getGoodsDetail() = listOf(
    with(hugeCargoInfo) {
        // Inside with(hugeCargoInfo) the bare names resolve against the cargo info, so the
        // labelled this@getGoodsDetail is what makes batchNoList read hugeCargoBatchnoList from
        // the request itself.
        DeliverCargoDetailsData(
            cargoVersion = cargoVersion,
            cargoName = DeliverCargoNameData(baseName = cargoName),
            cargoCategory = hugeCargoInfo.cargoCategory,
            total = weight,
            pack = pack,
            warehouseName = warehouseName,
            warehouseAddr = warehouseAddr,
            warehouseLocation = warehouseLocation,
            cargoLength = cargoLength,
            cargoWidth = cargoWidth,
            cargoHeight = cargoHeight,
            cargoStandardUnitWeight = hugeCargoInfo.cargoStandardUnitWeight,
            cargoStandardUnitCount = hugeCargoInfo.cargoStandardUnitCount,
            cargoCalculateType = hugeCargoInfo.cargoCalculateType,
            cargoStandardCountType = hugeCargoInfo.cargoStandardCountType,
            batchNoList = this@getGoodsDetail.hugeCargoBatchnoList,
            cargoAttributeList = hugeCargoInfo.cargoAttributeInfo
        )
    }
)

/**
 * Each element that StringUtil.toCommaList returns for vehicleType and vehicleLength becomes one
 * RspDeliverBeanInfo that carries only value, so a field split into two entries gives a two-item
 * list.
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getVehicleType() = DeliverVehicleTypeData(
    vehicleType = StringUtil.toCommaList(hugeOrderInfo.vehicleType)
        .map { RspDeliverBeanInfo(value = it) },
    vehicleLength = StringUtil.toCommaList(hugeOrderInfo.vehicleLength)
        .map { RspDeliverBeanInfo(value = it) }
)

/**
 * Parses expectTime with the pattern "yyyy-MM-dd HH:mm". When toCalendar returns null, the current
 * time is used instead, so callers always get a non-null Calendar.
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getExpectTimeCalender(): Calendar =
    StringUtil.toCalendar(hugeOrderInfo.expectTime, "yyyy-MM-dd HH:mm") ?: Calendar.getInstance()

/**
 * 收货地址
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getReceiptAddress(): DeliverReceiptData {
    // IDs and user fields are set to empty strings, and only contact and address data comes from
    // hugeOrderReceiptInfo. receiptLabel is mapped onto receiptTitle.
    return DeliverReceiptData().apply {
        id = ""
        userId = ""
        childUserId = ""
        customerId = ""
        receiptName = hugeOrderReceiptInfo.receiptName
        receiptMobile = hugeOrderReceiptInfo.receiptMobile
        receiptProvince = hugeOrderReceiptInfo.receiptPro
        receiptCity = hugeOrderReceiptInfo.receiptCity
        receiptArea = hugeOrderReceiptInfo.receiptDis
        receiptDetailAddr = hugeOrderReceiptInfo.receiptPlace
        receiptTitle = hugeOrderReceiptInfo.receiptLabel
    }
}


/**
 * hugeAppointCarrierInfo may be null and is read through safe calls. The count of carriers is the
 * shortest of seven lists, and recommendLevelList is left out of it. relationTypeList only limits
 * that count and is not passed to AppointCarrierInfo. Example: with 3 entries in each of the seven
 * lists and 2 recommend levels, 3 carriers are built, and the third gets recommendLevel "" through
 * getOrNull.
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getAppointCarrierList():List<AppointCarrierInfo>{
    val appointCarrierInfo = hugeAppointCarrierInfo
    val userIdList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierUserIdListStr)
    val mobileList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierMobileListStr)
    val nameList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierNameListStr)
    val userTypeList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierUserTypeListStr)
    val ifExistList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierIfExistListStr)
    val relationTypeList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierRelationTypeListStr)
    val isDelteList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierIsDeleteListStr)
    val recommendLevelList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierRecommendLevelListStr)
    val lengths = listOf(
        userIdList.size,
        mobileList.size,
        nameList.size,
        userTypeList.size,
        ifExistList.size,
        relationTypeList.size,
        isDelteList.size
    )
    // 取最短的数组长度
    val minLength = lengths.min()

    //  如果数组长度为0，直接返回空列表
    if (minLength == 0) {
        // If any of the seven counted lists is empty, no carriers are returned.
        return emptyList()
    }
    // An exception while building discards the whole result and returns an empty list, never a
    // partial one.
    return try {

        (0 until  minLength).map { index ->
            AppointCarrierInfo(
                userId = userIdList.getOrNull(index) ?: "",
                mobile = mobileList.getOrNull(index) ?: "",
                userName = nameList.getOrNull(index) ?: "",
                userType = userTypeList.getOrNull(index) ?: "",
                ifExist = ifExistList.getOrNull(index) ?: "",
                isDelete = isDelteList.getOrNull(index) ?: "",
                recommendLevel = recommendLevelList.getOrNull(index) ?: "",
            )
        }
    }catch (e: Exception) {
        emptyList()
    }
}
/**
 * 社会车列表
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getAppointCarrierSocialList():List<AppointCarrierInfo>{
    // Same by-index join as getAppointCarrierList, but over the staff info with six lists.
    // Relation type and recommend level are not read.
    val appointCarrierInfo = hugeAppointStaffInfo
    val userIdList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointStaffUserIdListStr)
    val mobileList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointStaffMobileListStr)
    val nameList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointStaffNameListStr)
    val userTypeList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointStaffUserTypeListStr)
    val ifExistList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointStaffIfExistListStr)
    val isDelteList: List<String> = StringUtil.toCommaList(appointCarrierInfo?.appointStaffIsDeleteListStr)
    val lengths = listOf(
        userIdList.size,
        mobileList.size,
        nameList.size,
        userTypeList.size,
        ifExistList.size,
        isDelteList.size
    )
    // 取最短的数组长度
    val minLength = lengths.min()

    //  如果数组长度为0，直接返回空列表
    if (minLength == 0) {
        return emptyList()
    }
    // Every index is below minLength, which is the smallest size of all six lists, so plain
    // indexing never goes out of range. Surplus entries are dropped: 3 user IDs with 2 names give
    // 2 carriers.
    return (0 until minLength).map { index ->
        AppointCarrierInfo(
            userId = userIdList[index],
            mobile = mobileList[index],
            userName = nameList[index],
            userType = userTypeList[index],
            ifExist = ifExistList[index],
            isDelete = isDelteList[index]
        )
    }
}
