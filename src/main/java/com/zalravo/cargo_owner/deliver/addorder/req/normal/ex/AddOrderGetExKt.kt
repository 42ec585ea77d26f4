/*
 * Extension functions that unpack a saved senior-consignor order request into the beans the
 * deliver form works with: addresses, cargo rows, vehicle choices, calendars, the receipt address
 * and appointed carriers. Each function exists once for the normal request
 * (ReqAddOrderForSeniorConsignor) and once for the tender request
 * (ReqAddTenderOrderForSeniorConsignor). The two versions of each function map fields the same
 * way, except that tender cargo rows carry batchNoList and the tender carrier list also counts the
 * relation-type list. Every function only reads its receiver and builds new beans, so the calls
 * can come in any order. Appointed carriers arrive as parallel comma-joined strings, which are
 * split and zipped back into one AppointCarrierInfo per index.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/// 开始位置信息
fun ReqAddOrderForSeniorConsignor.getAddressStart(): DeliverAddressData {
    // The despatch side of orderAddressInfo fills the cons* fields of the address bean. despatchId
    // is passed positionally as the first argument, Pro and Dis map to province and area, Place
    // maps to the detail address, and BackupMobile maps to spareMobile. No id-card value is
    // passed, unlike getAddressEnd.
    return DeliverAddressData(orderAddressInfo.despatchId,
        consName = orderAddressInfo.despatchName,
        consMobile = orderAddressInfo.despatchMobile,
        consProvince = orderAddressInfo.despatchPro,
        consCity = orderAddressInfo.despatchCity,
        consArea = orderAddressInfo.despatchDis,
        consDetailAddr = orderAddressInfo.despatchPlace,
        consCompanyName = orderAddressInfo.despatchCompanyName,
        spareMobile = orderAddressInfo.despatchBackupMobile,
        consCoordinateX = orderAddressInfo.despatchCoordinateX,
        consCoordinateY = orderAddressInfo.despatchCoordinateY)
}

/// 开始位置信息2
fun ReqAddTenderOrderForSeniorConsignor.getAddressStart(): DeliverAddressData {
    // Same mapping as the normal-order getAddressStart, reading the tender request's
    // orderAddressInfo.
    return DeliverAddressData(orderAddressInfo.despatchId,
        consName = orderAddressInfo.despatchName,
        consMobile = orderAddressInfo.despatchMobile,
        consProvince = orderAddressInfo.despatchPro,
        consCity = orderAddressInfo.despatchCity,
        consArea = orderAddressInfo.despatchDis,
        consDetailAddr = orderAddressInfo.despatchPlace,
        consCompanyName = orderAddressInfo.despatchCompanyName,
        spareMobile = orderAddressInfo.despatchBackupMobile,
        consCoordinateX = orderAddressInfo.despatchCoordinateX,
        consCoordinateY = orderAddressInfo.despatchCoordinateY)
}



/// 结束位置信息
fun ReqAddOrderForSeniorConsignor.getAddressEnd(): DeliverAddressData {
    // The deliver side of orderAddressInfo fills the same cons* fields as the start address, with
    // deliverId as the first positional argument. Only this end address also passes deliverIdCard.
    return DeliverAddressData(orderAddressInfo.deliverId,
        consName = orderAddressInfo.deliverName,
        consMobile = orderAddressInfo.deliverMobile,
        consProvince = orderAddressInfo.deliverPro,
        consCity = orderAddressInfo.deliverCity,
        consArea = orderAddressInfo.deliverDis,
        consDetailAddr = orderAddressInfo.deliverPlace,
        consCompanyName = orderAddressInfo.deliverCompanyName,
        spareMobile = orderAddressInfo.deliverBackupMobile,
        consCoordinateX = orderAddressInfo.deliverCoordinateX,
        consCoordinateY = orderAddressInfo.deliverCoordinateY,
        deliverIdCard = orderAddressInfo.deliverIdCard)
}

/// 结束位置信息2
fun ReqAddTenderOrderForSeniorConsignor.getAddressEnd(): DeliverAddressData {
    // Same mapping as the normal-order getAddressEnd, including deliverIdCard, reading the tender
    // request's orderAddressInfo.
    return DeliverAddressData(orderAddressInfo.deliverId,
        consName = orderAddressInfo.deliverName,
        consMobile = orderAddressInfo.deliverMobile,
        consProvince = orderAddressInfo.deliverPro,
        consCity = orderAddressInfo.deliverCity,
        consArea = orderAddressInfo.deliverDis,
        consDetailAddr = orderAddressInfo.deliverPlace,
        consCompanyName = orderAddressInfo.deliverCompanyName,
        spareMobile = orderAddressInfo.deliverBackupMobile,
        consCoordinateX = orderAddressInfo.deliverCoordinateX,
        consCoordinateY = orderAddressInfo.deliverCoordinateY,
        deliverIdCard = orderAddressInfo.deliverIdCard)
}



/// 货物信息
fun ReqAddOrderForSeniorConsignor.getGoodsDetail(): List<DeliverCargoDetailsData> {
    // Builds one DeliverCargoDetailsData per cargoList entry, in the same order, so an empty
    // cargoList gives an empty list. The cargo's weight goes into total, and cargoName is wrapped
    // in a DeliverCargoNameData with only baseName set. batchNoList is not passed, so it keeps
    // whatever default the bean declares.
    return cargoList.map {
        DeliverCargoDetailsData(
            cargoName = DeliverCargoNameData(baseName = it.cargoName),
            cargoVersion = it.cargoVersion,
            cargoCategory = it.cargoCategory,
            total = it.weight,
            pack = it.pack,
            warehouseName = it.warehouseName,
            warehouseAddr = it.warehouseAddr,
            warehouseLocation = it.warehouseLocation,
            cargoLength = it.cargoLength,
            cargoWidth = it.cargoWidth,
            cargoHeight = it.cargoHeight,
            cargoStandardUnitWeight = it.cargoStandardUnitWeight,
            cargoStandardUnitCount = it.cargoStandardUnitCount,
            cargoCalculateType = it.cargoCalculateType,
            cargoStandardCountType = it.cargoStandardCountType,
            cargoAttributeList = it.cargoAttributeInfo
        )
    }
}

/// 货物信息2
fun ReqAddTenderOrderForSeniorConsignor.getGoodsDetail(): List<DeliverCargoDetailsData> {
    // Same per-entry mapping as the normal-order version, plus batchNoList, which only this tender
    // version copies.
    return cargoList.map {
        DeliverCargoDetailsData(
            cargoName = DeliverCargoNameData(baseName = it.cargoName),
            cargoVersion = it.cargoVersion,
            cargoCategory = it.cargoCategory,
            total = it.weight,
            pack = it.pack,
            warehouseName = it.warehouseName,
            warehouseAddr = it.warehouseAddr,
            warehouseLocation = it.warehouseLocation,
            cargoLength = it.cargoLength,
            cargoWidth = it.cargoWidth,
            cargoHeight = it.cargoHeight,
            cargoStandardUnitWeight = it.cargoStandardUnitWeight,
            cargoStandardUnitCount = it.cargoStandardUnitCount,
            cargoCalculateType = it.cargoCalculateType,
            cargoStandardCountType = it.cargoStandardCountType,
            batchNoList = it.batchNoList,
            cargoAttributeList = it.cargoAttributeInfo
        )
    }
}


/// 车型信息
fun ReqAddOrderForSeniorConsignor.getVehicleType(): DeliverVehicleTypeData {
    // vehicleType and vehicleLength are each held as one comma-joined string. Every element that
    // StringUtil.toCommaList yields becomes an RspDeliverBeanInfo with only value filled, in the
    // same order, so a string with two vehicle types gives two beans.
    return DeliverVehicleTypeData(
        vehicleType = StringUtil.toCommaList(orderInfo.vehicleType).map { RspDeliverBeanInfo(value = it) },
        vehicleLength = StringUtil.toCommaList(orderInfo.vehicleLength).map { RspDeliverBeanInfo(value = it) }
    )
}


/// 车型信息2
fun ReqAddTenderOrderForSeniorConsignor.getVehicleType(): DeliverVehicleTypeData {
    // Same split-and-wrap as the normal-order getVehicleType, reading the tender request's
    // orderInfo.
    return DeliverVehicleTypeData(
        vehicleType = StringUtil.toCommaList(orderInfo.vehicleType).map { RspDeliverBeanInfo(value = it) },
        vehicleLength = StringUtil.toCommaList(orderInfo.vehicleLength).map { RspDeliverBeanInfo(value = it) }
    )
}


/// 收货时间
fun ReqAddOrderForSeniorConsignor.getReceiveDateCalender(): Calendar {
    // receiveDate is parsed with the pattern yyyy-MM-dd HH:mm, so it has minute precision and no
    // seconds. When toCalendar returns null, the result is the current time instead, which means a
    // caller cannot tell an absent or unparsable date from now.
    return StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
}


/// 收货时间
fun ReqAddTenderOrderForSeniorConsignor.getReceiveDateCalender(): Calendar {
    // Same parsing and same fallback to the current time as the normal-order version.
    return StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
}

/// 发货截止时间
fun ReqAddTenderOrderForSeniorConsignor.getReceiveDateCalenderV2(): Calendar {
    // Reads despatchEnd, not receiveDate, with the same pattern and the same fallback to the
    // current time when toCalendar returns null.
    return StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
}


/// 期望时间
fun ReqAddOrderForSeniorConsignor.getExpectTimeCalender(): Calendar {
    // expectTime is parsed with the same yyyy-MM-dd HH:mm pattern as receiveDate, and also falls
    // back to the current time when toCalendar returns null.
    return StringUtil.toCalendar(orderInfo.expectTime, "yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
}

/// 期望时间
fun ReqAddTenderOrderForSeniorConsignor.getExpectTimeCalender(): Calendar {
    // Same parsing and fallback as the normal-order getExpectTimeCalender.
    return StringUtil.toCalendar(orderInfo.expectTime, "yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
}


/// 回单地址信息
fun ReqAddOrderForSeniorConsignor.getReceiptAddress(): DeliverReceiptData {
    // A new receipt bean is filled from orderReceiptInfo. Its four identifier fields are set to
    // empty strings rather than copied.
    val data = DeliverReceiptData()
    data.id = ""
    data.userId = ""
    data.childUserId = ""
    data.customerId = ""
    data.receiptName = orderReceiptInfo.receiptName
    data.receiptMobile = orderReceiptInfo.receiptMobile
    // Pro, City and Dis map to province, city and area, Place maps to the detail address, and
    // receiptLabel becomes receiptTitle.
    data.receiptProvince = orderReceiptInfo.receiptPro
    data.receiptCity = orderReceiptInfo.receiptCity
    data.receiptArea = orderReceiptInfo.receiptDis
    data.receiptDetailAddr = orderReceiptInfo.receiptPlace
    data.receiptTitle = orderReceiptInfo.receiptLabel
    return data
}

/// 回单地址信息2
fun ReqAddTenderOrderForSeniorConsignor.getReceiptAddress(): DeliverReceiptData {
    // Same as the normal-order getReceiptAddress, with empty identifiers, reading the tender
    // request's orderReceiptInfo.
    val data = DeliverReceiptData()
    data.id = ""
    data.userId = ""
    data.childUserId = ""
    data.customerId = ""
    data.receiptName = orderReceiptInfo.receiptName
    data.receiptMobile = orderReceiptInfo.receiptMobile
    data.receiptProvince = orderReceiptInfo.receiptPro
    data.receiptCity = orderReceiptInfo.receiptCity
    data.receiptArea = orderReceiptInfo.receiptDis
    data.receiptDetailAddr = orderReceiptInfo.receiptPlace
    data.receiptTitle = orderReceiptInfo.receiptLabel
    return data
}


/// 自定义承运商
fun ReqAddOrderForSeniorConsignor.getAppointCarrierList(): List<AppointCarrierInfo> {
    // Each carrier attribute arrives as its own comma-joined string in appointCarrierInfo, so
    // index i across all the lists describes carrier i. When appointCarrierInfo is null,
    // toCommaList receives null for every field.
    val appointCarrierUserIdListStrs = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierUserIdListStr)
    val appointCarrierMobileListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierMobileListStr)
    val appointCarrierNameListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierNameListStr)
    val appointCarrierUserTypeListStr_List = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierUserTypeListStr)
    val appointCarrierIfExistListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierIfExistListStr)
    val appointCarrierRelationTypeListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierRelationTypeListStr)
    val appointCarrierIsDeleteListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierIsDeleteListStr)
    val appointCarrierRecommendLevelListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierRecommendLevelListStr)

    // 推荐等级、关系类型列表不参与计数（setAppointCarrierList 不写关系类型），缺失时补空串
    val count = mutableListOf(
        appointCarrierUserIdListStrs.count(),
        appointCarrierMobileListStrList.count(),
        appointCarrierNameListStrList.count(),
        appointCarrierUserTypeListStr_List.count(),
        appointCarrierIfExistListStrList.count(),
        appointCarrierIsDeleteListStrList.count()
    ).min()

    // Every list except the recommend-level and relation-type ones sets the count, so a single
    // empty list here yields no carriers at all, even when the others hold entries.
    if (count == 0) {
        return emptyList()
    } else {
        // AppointCarrierInfo takes its arguments positionally in this order: user id, mobile,
        // name, user type, relation type, isDelete, ifExist, recommend level. That is not the
        // order the lists are read in above, so swapping two lines here would silently swap those
        // fields.
        try {
            // Only the first count entries of each list are used. For example, with user ids
            // "a,b,c" and mobiles "1,2", count is 2 and "c" is dropped. Inside this range,
            // getOrNull can only return null for the recommend-level and relation-type lists,
            // which are not counted, so a short list there gives an empty value rather than fewer
            // carriers.
            return (0 until count).mapIndexed { index, _ ->
                AppointCarrierInfo(
                    appointCarrierUserIdListStrs.getOrNull(index) ?: "",
                    appointCarrierMobileListStrList.getOrNull(index) ?: "",
                    appointCarrierNameListStrList.getOrNull(index) ?: "",
                    appointCarrierUserTypeListStr_List.getOrNull(index) ?: "",
                    appointCarrierRelationTypeListStrList.getOrNull(index) ?: "",
                    appointCarrierIsDeleteListStrList.getOrNull(index) ?: "",
                    appointCarrierIfExistListStrList.getOrNull(index) ?: "",
                    appointCarrierRecommendLevelListStrList.getOrNull(index) ?: ""
                )
            }
        } catch (e: Exception) {
            // Any exception while building the list discards the carriers built so far, and the
            // caller gets an empty list rather than a partial one.
            return emptyList<AppointCarrierInfo>()
        }
    }
}

/// 自定义承运商2
fun ReqAddTenderOrderForSeniorConsignor.getAppointCarrierList(): List<AppointCarrierInfo> {
    // Same splitting as the normal-order getAppointCarrierList, reading the tender request's
    // appointCarrierInfo.
    val appointCarrierUserIdListStrs = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierUserIdListStr)
    val appointCarrierMobileListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierMobileListStr)
    val appointCarrierNameListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierNameListStr)
    val appointCarrierUserTypeListStr_List = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierUserTypeListStr)
    val appointCarrierIfExistListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierIfExistListStr)
    val appointCarrierRelationTypeListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierRelationTypeListStr)
    val appointCarrierIsDeleteListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierIsDeleteListStr)
    val appointCarrierRecommendLevelListStrList = StringUtil.toCommaList(appointCarrierInfo?.appointCarrierRecommendLevelListStr)

    // 推荐等级列表不参与计数，缺失时补空串
    val count = mutableListOf(
        appointCarrierUserIdListStrs.count(),
        appointCarrierMobileListStrList.count(),
        appointCarrierNameListStrList.count(),
        appointCarrierUserTypeListStr_List.count(),
        appointCarrierIfExistListStrList.count(),
        appointCarrierRelationTypeListStrList.count(),
        appointCarrierIsDeleteListStrList.count()
    ).min()

    // Unlike the normal-order version, this count includes the relation-type list. For example,
    // user ids "a,b" with an empty relation-type list give count 0 and no carriers. Only a short
    // recommend-level list is padded with empty strings.
    if (count == 0) {
        return emptyList()
    } else {
        try {
            // At most count carriers are built, each taking index i from every list. The
            // positional argument order is the same as in the normal-order version.
            return (0 until count).mapIndexed { index, _ ->
                AppointCarrierInfo(
                    appointCarrierUserIdListStrs.getOrNull(index) ?: "",
                    appointCarrierMobileListStrList.getOrNull(index) ?: "",
                    appointCarrierNameListStrList.getOrNull(index) ?: "",
                    appointCarrierUserTypeListStr_List.getOrNull(index) ?: "",
                    appointCarrierRelationTypeListStrList.getOrNull(index) ?: "",
                    appointCarrierIsDeleteListStrList.getOrNull(index) ?: "",
                    appointCarrierIfExistListStrList.getOrNull(index) ?: "",
                    appointCarrierRecommendLevelListStrList.getOrNull(index) ?: ""
                )
            }
        } catch (e: Exception) {
            // Any exception returns an empty list, never a partial one.
            return emptyList<AppointCarrierInfo>()
        }
    }
}



/// 自定义社会承运商
fun ReqAddOrderForSeniorConsignor.getAppointCarrierSocialList(): List<AppointCarrierInfo> {
    // Social carriers are read from appointStaffInfo rather than appointCarrierInfo. It has only
    // six attributes, with no relation type or recommend level, although the local names match
    // those in getAppointCarrierList.
    val appointCarrierUserIdListStrs = StringUtil.toCommaList(appointStaffInfo?.appointStaffUserIdListStr)
    val appointCarrierMobileListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffMobileListStr)
    val appointCarrierNameListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffNameListStr)
    val appointCarrierUserTypeListStr_List = StringUtil.toCommaList(appointStaffInfo?.appointStaffUserTypeListStr)
    val appointCarrierIfExistListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffIfExistListStr)
    val appointCarrierIsDeleteListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffIsDeleteListStr)

    // All six lists are counted, so the shortest one sets how many carriers are built. For
    // example, user ids "a,b,c" with an isDelete list of "x,y" give a count of 2.
    val count = mutableListOf(
        appointCarrierUserIdListStrs.count(),
        appointCarrierMobileListStrList.count(),
        appointCarrierNameListStrList.count(),
        appointCarrierUserTypeListStr_List.count(),
        appointCarrierIfExistListStrList.count(),
        appointCarrierIsDeleteListStrList.count()
    ).min()

    // If any of the six lists is empty, no social carriers are returned.
    if (count == 0) {
        return emptyList()
    } else {
        try {
            // Because count is the minimum over all six lists, every getOrNull inside 0 until
            // count finds a value. isDelete and ifExist are passed by name, and the relation type
            // and recommend level keep the constructor's defaults.
            return (0 until count).mapIndexed { index, _ ->
                AppointCarrierInfo(
                    appointCarrierUserIdListStrs.getOrNull(index) ?: "",
                    appointCarrierMobileListStrList.getOrNull(index) ?: "",
                    appointCarrierNameListStrList.getOrNull(index) ?: "",
                    appointCarrierUserTypeListStr_List.getOrNull(index) ?: "",
                    isDelete = appointCarrierIsDeleteListStrList.getOrNull(index) ?: "",
                    ifExist = appointCarrierIfExistListStrList.getOrNull(index) ?: ""
                )
            }
        } catch (e: Exception) {
            // Any exception returns an empty list, never a partial one.
            return emptyList<AppointCarrierInfo>()
        }
    }
}

/// 自定义社会承运商2
fun ReqAddTenderOrderForSeniorConsignor.getAppointCarrierSocialList(): List<AppointCarrierInfo> {
    // Same as the normal-order getAppointCarrierSocialList, reading the tender request's
    // appointStaffInfo.
    val appointCarrierUserIdListStrs = StringUtil.toCommaList(appointStaffInfo?.appointStaffUserIdListStr)
    val appointCarrierMobileListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffMobileListStr)
    val appointCarrierNameListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffNameListStr)
    val appointCarrierUserTypeListStr_List = StringUtil.toCommaList(appointStaffInfo?.appointStaffUserTypeListStr)
    val appointCarrierIfExistListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffIfExistListStr)
    val appointCarrierIsDeleteListStrList = StringUtil.toCommaList(appointStaffInfo?.appointStaffIsDeleteListStr)

    // As in the normal-order version, all six lists are counted, so the shortest list sets the
    // number of carriers.
    val count = mutableListOf(
        appointCarrierUserIdListStrs.count(),
        appointCarrierMobileListStrList.count(),
        appointCarrierNameListStrList.count(),
        appointCarrierUserTypeListStr_List.count(),
        appointCarrierIfExistListStrList.count(),
        appointCarrierIsDeleteListStrList.count()
    ).min()

    // An empty list for any of the six attributes gives no social carriers.
    if (count == 0) {
        return emptyList()
    } else {
        try {
            // isDelete and ifExist are passed by name, and the relation type and recommend level
            // keep the constructor's defaults.
            return (0 until count).mapIndexed { index, _ ->
                AppointCarrierInfo(
                    appointCarrierUserIdListStrs.getOrNull(index) ?: "",
                    appointCarrierMobileListStrList.getOrNull(index) ?: "",
                    appointCarrierNameListStrList.getOrNull(index) ?: "",
                    appointCarrierUserTypeListStr_List.getOrNull(index) ?: "",
                    isDelete = appointCarrierIsDeleteListStrList.getOrNull(index) ?: "",
                    ifExist = appointCarrierIfExistListStrList.getOrNull(index) ?: ""
                )
            }
        } catch (e: Exception) {
            // Any exception returns an empty list, never a partial one.
            return emptyList<AppointCarrierInfo>()
        }
    }
}
