/*
 * Rebuilds the flat form beans for addresses, cargo, vehicle, receipt and appointed carriers from
 * the nested parts of two order requests, ReqAddLTCOrderForSeniorConsignor and
 * ReqAddTenderOrderForSeniorConsignor. Most mappings are written once per request type with the
 * same field pairing, so a change to one usually needs the same change in its twin. Every getter
 * builds new objects from the request on each call and keeps no state of its own. Date getters
 * parse "yyyy-MM-dd HH:mm" text into a Calendar, and normalCalculateVehicleValue derives the
 * freight amount from orderInfo and the cargo weight.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.nil.ex

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.ex.toCommaList
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import com.zalravo.comm.utils.ex.toDoubleRoundDownString
import java.util.Calendar

/**
 * Builds the start address from the despatch* fields of orderAddressInfo, with despatchId as id;
 * unlike addressEnd it sets no deliverIdCard, so that field keeps the DeliverAddressData default.
 */
inline val ReqAddLTCOrderForSeniorConsignor.addressStart: DeliverAddressData
    get() {
        return DeliverAddressData(
            id = orderAddressInfo.despatchId,
            consCompanyName = orderAddressInfo.despatchCompanyName,
            consName = orderAddressInfo.despatchName,
            consMobile = orderAddressInfo.despatchMobile,
            spareMobile = orderAddressInfo.despatchBackupMobile,
            consProvince = orderAddressInfo.despatchPro,
            consCity = orderAddressInfo.despatchCity,
            consArea = orderAddressInfo.despatchDis,
            consDetailAddr = orderAddressInfo.despatchPlace,
            consCoordinateX = orderAddressInfo.despatchCoordinateX,
            consCoordinateY = orderAddressInfo.despatchCoordinateY
        )
    }

/**
 * Same despatch-to-start-address pairing as the LTC getter above; the two must stay
 * field-for-field identical for both order types to fill the form the same way.
 */
inline val ReqAddTenderOrderForSeniorConsignor.addressStart: DeliverAddressData
    get() {
        return DeliverAddressData(
            id = orderAddressInfo.despatchId,
            consCompanyName = orderAddressInfo.despatchCompanyName,
            consName = orderAddressInfo.despatchName,
            consMobile = orderAddressInfo.despatchMobile,
            spareMobile = orderAddressInfo.despatchBackupMobile,
            consProvince = orderAddressInfo.despatchPro,
            consCity = orderAddressInfo.despatchCity,
            consArea = orderAddressInfo.despatchDis,
            consDetailAddr = orderAddressInfo.despatchPlace,
            consCoordinateX = orderAddressInfo.despatchCoordinateX,
            consCoordinateY = orderAddressInfo.despatchCoordinateY
        )
    }

/**
 * Builds the end address from the deliver* fields, and is the only address mapping that also
 * copies deliverIdCard.
 */
inline val ReqAddLTCOrderForSeniorConsignor.addressEnd: DeliverAddressData
    get() {
        return DeliverAddressData(
            id = orderAddressInfo.deliverId,
            consCompanyName = orderAddressInfo.deliverCompanyName,
            consName = orderAddressInfo.deliverName,
            consMobile = orderAddressInfo.deliverMobile,
            spareMobile = orderAddressInfo.deliverBackupMobile,
            consProvince = orderAddressInfo.deliverPro,
            consCity = orderAddressInfo.deliverCity,
            consArea = orderAddressInfo.deliverDis,
            consDetailAddr = orderAddressInfo.deliverPlace,
            consCoordinateX = orderAddressInfo.deliverCoordinateX,
            consCoordinateY = orderAddressInfo.deliverCoordinateY,
            deliverIdCard = orderAddressInfo.deliverIdCard
        )
    }

/**
 * Tender twin of the LTC end-address getter, with the same fields including deliverIdCard.
 */
inline val ReqAddTenderOrderForSeniorConsignor.addressEnd: DeliverAddressData
    get() {
        return DeliverAddressData(
            id = orderAddressInfo.deliverId,
            consCompanyName = orderAddressInfo.deliverCompanyName,
            consName = orderAddressInfo.deliverName,
            consMobile = orderAddressInfo.deliverMobile,
            spareMobile = orderAddressInfo.deliverBackupMobile,
            consProvince = orderAddressInfo.deliverPro,
            consCity = orderAddressInfo.deliverCity,
            consArea = orderAddressInfo.deliverDis,
            consDetailAddr = orderAddressInfo.deliverPlace,
            consCoordinateX = orderAddressInfo.deliverCoordinateX,
            consCoordinateY = orderAddressInfo.deliverCoordinateY,
            deliverIdCard = orderAddressInfo.deliverIdCard
        )
    }

/**
 * Maps each cargoList entry one-to-one, so an empty cargoList gives an empty list; the entry's
 * weight goes into total, and its name is wrapped in a DeliverCargoNameData with only baseName
 * set.
 */
inline val ReqAddLTCOrderForSeniorConsignor.goodsDetail: List<DeliverCargoDetailsData>
    get() {
        return cargoList.map { good ->
            DeliverCargoDetailsData(
                cargoName = DeliverCargoNameData(baseName = good.cargoName),
                cargoVersion = good.cargoVersion,
                cargoCategory = good.cargoCategory,
                total = good.weight,
                pack = good.pack,
                cargoLength = good.cargoLength,
                cargoWidth = good.cargoWidth,
                cargoHeight = good.cargoHeight,
                warehouseName = good.warehouseName,
                warehouseAddr = good.warehouseAddr,
                warehouseLocation = good.warehouseLocation,
                cargoStandardUnitCount = good.cargoStandardUnitCount,
                cargoStandardUnitWeight = good.cargoStandardUnitWeight,
                cargoCalculateType = good.cargoCalculateType,
                cargoStandardCountType = good.cargoStandardCountType,
                cargoAttributeList = good.cargoAttributeInfo
            )
        }
    }

/**
 * Same mapping as the LTC version except that cargoAttributeList is not passed, so it keeps the
 * DeliverCargoDetailsData default for tender orders.
 */
inline val ReqAddTenderOrderForSeniorConsignor.goodsDetail: List<DeliverCargoDetailsData>
    get() {
        return cargoList.map { good ->
            DeliverCargoDetailsData(
                cargoName = DeliverCargoNameData(baseName = good.cargoName),
                cargoVersion = good.cargoVersion,
                cargoCategory = good.cargoCategory,
                total = good.weight,
                pack = good.pack,
                cargoLength = good.cargoLength,
                cargoWidth = good.cargoWidth,
                cargoHeight = good.cargoHeight,
                warehouseName = good.warehouseName,
                warehouseAddr = good.warehouseAddr,
                warehouseLocation = good.warehouseLocation,
                cargoStandardUnitCount = good.cargoStandardUnitCount,
                cargoStandardUnitWeight = good.cargoStandardUnitWeight,
                cargoCalculateType = good.cargoCalculateType,
                cargoStandardCountType = good.cargoStandardCountType
            )
        }
    }

/**
 * vehicleType and vehicleLength in orderInfo are stored as single strings; each element of their
 * toCommaList result becomes one RspDeliverBeanInfo with only value set, so a string holding two
 * entries yields two beans.
 */
inline val ReqAddLTCOrderForSeniorConsignor.vehicleType: DeliverVehicleTypeData
    get() {
        return DeliverVehicleTypeData(
            vehicleType = orderInfo.vehicleType.toCommaList()
                .map { RspDeliverBeanInfo(value = it) },
            vehicleLength = orderInfo.vehicleLength.toCommaList()
                .map { RspDeliverBeanInfo(value = it) }
        )
    }

inline val ReqAddTenderOrderForSeniorConsignor.vehicleType: DeliverVehicleTypeData
    get() {
        return DeliverVehicleTypeData(
            vehicleType = orderInfo.vehicleType.toCommaList()
                .map { RspDeliverBeanInfo(value = it) },
            vehicleLength = orderInfo.vehicleLength.toCommaList()
                .map { RspDeliverBeanInfo(value = it) }
        )
    }

/**
 * If receiveDate does not parse with the pattern, toCalendar's null is replaced by
 * Calendar.getInstance(), so a missing or malformed date shows up as the current time and cannot
 * be told apart from it.
 */
val ReqAddLTCOrderForSeniorConsignor.receiveDateCalender: Calendar
    get() {
        return orderInfo.receiveDate.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

/**
 * Unlike receiveDateCalender, this reads despatchEnd, with the same pattern and the same fall-back
 * to the current time.
 */
val ReqAddLTCOrderForSeniorConsignor.receiveDateCalenderV2: Calendar
    get() {
        return orderInfo.despatchEnd.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

val ReqAddTenderOrderForSeniorConsignor.receiveDateCalender: Calendar
    get() {
        return orderInfo.receiveDate.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

/**
 * Parses expectTime with the same pattern; an unparseable value becomes the current time.
 */
val ReqAddLTCOrderForSeniorConsignor.expectTimeCalender: Calendar
    get() {
        return orderInfo.expectTime.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

val ReqAddTenderOrderForSeniorConsignor.expectTimeCalender: Calendar
    get() {
        return orderInfo.expectTime.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

/**
 * Returns true only when overTonConfigValue is non-empty, parses to a number above zero, and the
 * total cargo weight is strictly above it. Example: limit "30" with weight "32.5" gives true,
 * while weight "30" gives false. An unparseable weight counts as 0.0 and so gives false.
 */
fun ReqAddLTCOrderForSeniorConsignor.getNeedOverloadControl(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Boolean {
    return if (TextUtils.isEmpty(mOrderCommonInfo.overTonConfigValue)) false
    else if ((mOrderCommonInfo.overTonConfigValue?.toDoubleOrNull() ?: 0.0) <= 0) {
        false
    } else if ((cargoList.allWeight.toDoubleOrNull() ?: 0.0) <= (mOrderCommonInfo.overTonConfigValue?.toDoubleOrNull()
            ?: 0.0)
    ) false
    else true
}

/**
 * 获取接货地址
 */
fun ReqAddLTCOrderForSeniorConsignor.getReceiptAddress(): DeliverReceiptData {
    // The identifiers id, userId, childUserId and customerId are set to empty strings; only the
    // name, mobile, region, detail address and label come from orderReceiptInfo.
    return DeliverReceiptData().apply {
        id = ""
        userId = ""
        childUserId = ""
        customerId = ""
        receiptName = orderReceiptInfo.receiptName
        receiptMobile = orderReceiptInfo.receiptMobile
        receiptProvince = orderReceiptInfo.receiptPro
        receiptCity = orderReceiptInfo.receiptCity
        receiptArea = orderReceiptInfo.receiptDis
        receiptDetailAddr = orderReceiptInfo.receiptPlace
        receiptTitle = orderReceiptInfo.receiptLabel
    }
}

/**
 * 获取接货地址
 */
fun ReqAddTenderOrderForSeniorConsignor.getReceiptAddress(): DeliverReceiptData {
    return DeliverReceiptData().apply {
        id = ""
        userId = ""
        childUserId = ""
        customerId = ""
        receiptName = orderReceiptInfo.receiptName
        receiptMobile = orderReceiptInfo.receiptMobile
        receiptProvince = orderReceiptInfo.receiptPro
        receiptCity = orderReceiptInfo.receiptCity
        receiptArea = orderReceiptInfo.receiptDis
        receiptDetailAddr = orderReceiptInfo.receiptPlace
        receiptTitle = orderReceiptInfo.receiptLabel
    }
}

/**
 * Carrier data is held as parallel lists, one per attribute, and carrier i is built from element i
 * of each list.
 */
fun ReqAddLTCOrderForSeniorConsignor.getAppointCarrierList(): List<AppointCarrierInfo> {
    val s1 = appointCarrierInfo?.appointCarrierUserIdListStr.toCommaList()
    val s2 = appointCarrierInfo?.appointCarrierMobileListStr.toCommaList()
    val s3 = appointCarrierInfo?.appointCarrierNameListStr.toCommaList()
    val s4 = appointCarrierInfo?.appointCarrierUserTypeListStr.toCommaList()
    val s5 = appointCarrierInfo?.appointCarrierIfExistListStr.toCommaList()
    val s6 = appointCarrierInfo?.appointCarrierRelationTypeListStr.toCommaList()
    val s7 = appointCarrierInfo?.appointCarrierIsDeleteListStr.toCommaList()
    val s8 = appointCarrierInfo?.appointCarrierRecommendLevelListStr.toCommaList()
    // The count is the shortest of the first seven lists; s8 is left out, so a shorter
    // recommend-level list does not cut carriers. For example, with three ids, mobiles and so on
    // but two levels, three carriers are built and the third gets "" from getOrNull.
    val minSize = mutableListOf(
        s1.size,
        s2.size,
        s3.size,
        s4.size,
        s5.size,
        s6.size,
        s7.size
    ).min()
    // If appointCarrierInfo is null or any counted list is empty, no carriers are returned.
    if (minSize == 0) return emptyList()
    // Any exception thrown while building the list makes the whole result empty rather than
    // partial.
    return try {
        (0 until minSize).mapIndexed { index, _ ->
            AppointCarrierInfo(
                userId = s1.getOrNull(index) ?: "",
                mobile = s2.getOrNull(index) ?: "",
                userName = s3.getOrNull(index) ?: "",
                userType = s4.getOrNull(index) ?: "",
                isDelete = s7.getOrNull(index) ?: "",
                ifExist = s5.getOrNull(index) ?: "",
                recommendLevel = s8.getOrNull(index) ?: "",
            )
        }
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Builds carriers from appointStaffInfo in the same parallel-list way, but over six lists and
 * without recommendLevel, so that field keeps its AppointCarrierInfo default.
 */
fun ReqAddLTCOrderForSeniorConsignor.getAppointCarrierSocialList(): List<AppointCarrierInfo> {
    val s1 = appointStaffInfo?.appointStaffUserIdListStr.toCommaList()
    val s2 = appointStaffInfo?.appointStaffMobileListStr.toCommaList()
    val s3 = appointStaffInfo?.appointStaffNameListStr.toCommaList()
    val s4 = appointStaffInfo?.appointStaffUserTypeListStr.toCommaList()
    val s5 = appointStaffInfo?.appointStaffIfExistListStr.toCommaList()
    val s6 = appointStaffInfo?.appointStaffIsDeleteListStr.toCommaList()
    val minSize = mutableListOf(
        s1.size,
        s2.size,
        s3.size,
        s4.size,
        s5.size,
        s6.size
    ).min()
    // A null appointStaffInfo or any empty list gives no entries.
    if (minSize == 0) return emptyList()
    // Plain indexing is safe here because index stays below minSize, the shortest of all six lists
    // that are read, and there is no try/catch around it.
    return (0 until minSize).mapIndexed { index, _ ->
        AppointCarrierInfo(
            userId = s1[index],
            mobile = s2[index],
            userName = s3[index],
            userType = s4[index],
            isDelete = s6[index],
            ifExist = s5[index],
        )
    }
}

// 常规
fun ReqAddLTCOrderForSeniorConsignor.normalCalculateVehicleValue(): String? {
    // Both orderModel outcomes apply the same freightType rules: "0" returns cargoMoney unchanged,
    // "1" multiplies it by the total weight, and any other freightType falls through to null.
    when (orderInfo.orderModel == "1") {
        true -> when (orderInfo.freightType) {
            "0" -> {
                return orderInfo.cargoMoney
            }

            "1" -> {
                // Weight and unit price are each rounded down to 4 decimals before multiplying.
                // Example: weight "2.5" and price "100" give a product of 250.0, and that product
                // is rounded down to 4 decimals again as a string.
                val currFkCargoWeight =
                    cargoList.allWeight.toDoubleRoundDown(4)
                val currFkCargoContractingPrice = orderInfo.cargoMoney.toDoubleRoundDown(4)
                return NumUtil.mulEgnorNull(
                    currFkCargoWeight,
                    currFkCargoContractingPrice
                ).toString().toDoubleRoundDownString(4)
            }
        }

        false -> when (orderInfo.freightType) {
            "0" -> {
                return orderInfo.cargoMoney
            }

            "1" -> {
                val currFkCargoWeight =
                    cargoList.allWeight.toDoubleRoundDown(4)
                val currFkCargoContractingPrice = orderInfo.cargoMoney.toDoubleRoundDown(4)
                return NumUtil.mulEgnorNull(
                    currFkCargoWeight,
                    currFkCargoContractingPrice
                ).toString().toDoubleRoundDownString(4)
            }
        }
    }
    // Reached only when freightType is neither "0" nor "1", including when it is null.
    return null
}
