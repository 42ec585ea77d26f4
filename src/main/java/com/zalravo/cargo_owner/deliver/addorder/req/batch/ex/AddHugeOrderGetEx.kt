/*
 * Extension properties that read the nested info blocks of a ReqAddHugeOrderForSeniorConsignor and
 * rebuild them as deliver-screen beans: start and end addresses, a one-item cargo list, vehicle
 * types, expected time, a receipt address and two appointed-carrier lists. Each getter builds a
 * new object on every access, so editing a returned bean does not change the request. The vehicle
 * and carrier getters split comma-joined strings with toCommaList. The carrier getters then zip
 * those lists by index into AppointCarrierInfo rows. No getter keeps state between calls.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch.ex

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.ex.toCommaList
import java.util.Calendar

/**
 * 获取发货地址
 */
val ReqAddHugeOrderForSeniorConsignor.addressStart: DeliverAddressData
    get() = hugeOrderAddressInfo.let {
        // No id is passed here, so the start address keeps the DeliverAddressData default id,
        // while addressEnd also carries deliverId and deliverIdCard.
        DeliverAddressData(
            consCompanyName = it.despatchCompanyName,
            consName = it.despatchName,
            consMobile = it.despatchMobile,
            spareMobile = it.despatchBackupMobile,

            consProvince = it.despatchPro,
            consCity = it.despatchCity,
            consArea = it.despatchDis,
            consDetailAddr = it.despatchPlace,
            consCoordinateX = it.despatchCoordinateX,
            consCoordinateY = it.despatchCoordinateY
        )
    }

/**
 * 获取收货地址
 */
val ReqAddHugeOrderForSeniorConsignor.addressEnd: DeliverAddressData
    get() = hugeOrderAddressInfo.let {
        DeliverAddressData(
            id = it.deliverId,
            consCompanyName = it.deliverCompanyName,
            consName = it.deliverName,
            consMobile = it.deliverMobile,
            spareMobile = it.deliverBackupMobile,

            consProvince = it.deliverPro,
            consCity = it.deliverCity,
            consArea = it.deliverDis,
            consDetailAddr = it.deliverPlace,
            consCoordinateX = it.deliverCoordinateX,
            consCoordinateY = it.deliverCoordinateY,

            deliverIdCard = it.deliverIdCard
        )
    }

/**
 * 货物详情及属性
 */
val ReqAddHugeOrderForSeniorConsignor.goodsDetail: List<DeliverCargoDetailsData>
    get() = hugeCargoInfo.let {
        // The single hugeCargoInfo is wrapped in a one-element list. Its weight fills total, and
        // cargoName fills only baseName of the name bean.
        listOf(
            DeliverCargoDetailsData(
                DeliverCargoNameData(baseName = it.cargoName),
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
                cargoStandardCountType = it.cargoStandardCountType,
                cargoStandardUnitCount = it.cargoStandardUnitCount,
                cargoCalculateType = it.cargoCalculateType,
                cargoAttributeList = it.cargoAttributeInfo
            )
        )
    }

//车辆类型及车辆长度集合
val ReqAddHugeOrderForSeniorConsignor.vehicleType: DeliverVehicleTypeData
    get() = hugeOrderInfo.let {
        // Each item that toCommaList returns becomes one RspDeliverBeanInfo with only value set.
        // map keeps the items in their original order.
        DeliverVehicleTypeData(
            vehicleType = it.vehicleType.toCommaList().map { type -> RspDeliverBeanInfo(value = type) },
            vehicleLength = it.vehicleLength.toCommaList().map { type -> RspDeliverBeanInfo(value = type) },
        )
    }

/**
 * 预约时间得到日历
 */
val ReqAddHugeOrderForSeniorConsignor.expectTimeCalender: Calendar
    get() = hugeOrderInfo.let {
        // expectTime is parsed with the pattern "yyyy-MM-dd HH:mm". When toCalendar yields null,
        // the current time is used instead, so callers always get a Calendar.
        it.expectTime.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

/**
 * 回单地址
 */
val ReqAddHugeOrderForSeniorConsignor.receiptAddress: DeliverReceiptData
    get() = DeliverReceiptData().apply {
        // The four id fields are set to empty strings, so this bean carries only the contact and
        // address data taken from hugeOrderReceiptInfo.
        id = ""
        userId = ""
        childUserId = ""
        customerId = ""
        receiptName = hugeOrderReceiptInfo.receiptName
        receiptMobile = hugeOrderReceiptInfo.receiptMobile
        // The request's Pro, Dis, Place and Label fields map to province, area, detail address and
        // title.
        receiptProvince = hugeOrderReceiptInfo.receiptPro
        receiptCity = hugeOrderReceiptInfo.receiptCity
        receiptArea = hugeOrderReceiptInfo.receiptDis
        receiptDetailAddr = hugeOrderReceiptInfo.receiptPlace
        receiptTitle = hugeOrderReceiptInfo.receiptLabel
    }

val ReqAddHugeOrderForSeniorConsignor.appointCarrierList: List<AppointCarrierInfo>
    get() {
        // hugeAppointCarrierInfo may be null. The safe call then passes null to toCommaList, and
        // its result still has a size that can be read below.
        val appointCarrierUserIdList = hugeAppointCarrierInfo?.appointCarrierUserIdListStr.toCommaList()

        val appointCarrierMobileList = hugeAppointCarrierInfo?.appointCarrierMobileListStr.toCommaList()

        val appointCarrierNameList = hugeAppointCarrierInfo?.appointCarrierNameListStr.toCommaList()

        val appointCarrierUserTypeList = hugeAppointCarrierInfo?.appointCarrierUserTypeListStr.toCommaList()

        val appointCarrierIfExistList = hugeAppointCarrierInfo?.appointCarrierIfExistListStr.toCommaList()

        val appointCarrierRelationTypeList = hugeAppointCarrierInfo?.appointCarrierRelationTypeListStr.toCommaList()

        val appointCarrierIsDeleteList = hugeAppointCarrierInfo?.appointCarrierIsDeleteListStr.toCommaList()

        val appointCarrierRecommendLevelList = hugeAppointCarrierInfo?.appointCarrierRecommendLevelListStr.toCommaList()

        // Despite its name, maxSize is the smallest of seven sizes, so extra trailing items in
        // longer lists are dropped. The recommend-level list is left out of this check and may be
        // shorter. For example, with 3 ids, 2 names and 1 recommend level, two rows are built, and
        // the second row gets an empty recommend level from getOrNull/orEmpty.
        val maxSize = listOf(
            appointCarrierUserIdList.size,
            appointCarrierMobileList.size,
            appointCarrierNameList.size,
            appointCarrierUserTypeList.size,
            appointCarrierIfExistList.size,
            appointCarrierRelationTypeList.size,
            appointCarrierIsDeleteList.size
        ).min()
        // An empty list, which includes the case of missing carrier info, gives no carriers.
        if (maxSize == 0) return emptyList()
        return try {
            (0 until maxSize).map {
                // The arguments are positional, so their order must match the AppointCarrierInfo
                // constructor: relation type comes before isDelete, and isDelete comes before
                // ifExist. This is not the order in which the lists are declared above.
                AppointCarrierInfo(
                    appointCarrierUserIdList.getOrNull(it).orEmpty(),
                    appointCarrierMobileList.getOrNull(it).orEmpty(),
                    appointCarrierNameList.getOrNull(it).orEmpty(),
                    appointCarrierUserTypeList.getOrNull(it).orEmpty(),
                    appointCarrierRelationTypeList.getOrNull(it).orEmpty(),
                    appointCarrierIsDeleteList.getOrNull(it).orEmpty(),
                    appointCarrierIfExistList.getOrNull(it).orEmpty(),
                    appointCarrierRecommendLevelList.getOrNull(it).orEmpty(),
                )
            }
        } catch (e: Exception) {
            // Any exception while building the rows discards them all and returns an empty list
            // rather than a partial one.
            return emptyList()
        }
    }

val ReqAddHugeOrderForSeniorConsignor.appointCarrierSocialList: List<AppointCarrierInfo>
    get() {
        // This getter works like appointCarrierList but reads hugeAppointStaffInfo. It uses six
        // lists and has no relation-type or recommend-level list.
        val appointCarrierUserIdList =
            hugeAppointStaffInfo?.appointStaffUserIdListStr.toCommaList()

        val appointCarrierMobileList =
            hugeAppointStaffInfo?.appointStaffMobileListStr.toCommaList()

        val appointCarrierNameList =
            hugeAppointStaffInfo?.appointStaffNameListStr.toCommaList()

        val appointCarrierUserTypeList =
            hugeAppointStaffInfo?.appointStaffUserTypeListStr.toCommaList()

        val appointCarrierIfExistList =
            hugeAppointStaffInfo?.appointStaffIfExistListStr.toCommaList()

        val appointCarrierIsDeleteList =
            hugeAppointStaffInfo?.appointStaffIsDeleteListStr.toCommaList()

        val maxSize = listOf(
            appointCarrierUserIdList.size,
            appointCarrierMobileList.size,
            appointCarrierNameList.size,
            appointCarrierUserTypeList.size,
            appointCarrierIfExistList.size,
            appointCarrierIsDeleteList.size
        ).min()
        if (maxSize == 0) return emptyList()
        // Plain indexing stays in bounds because maxSize is the minimum of all six sizes. There is
        // no try/catch here, so an exception thrown while building a row reaches the caller.
        return (0 until maxSize).map {
            // The first four arguments are positional and the rest are named. Parameters that are
            // not passed keep their defaults in AppointCarrierInfo.
            AppointCarrierInfo(
                appointCarrierUserIdList[it],
                appointCarrierMobileList[it],
                appointCarrierNameList[it],
                appointCarrierUserTypeList[it],
                isDelete = appointCarrierIsDeleteList[it],
                ifExist = appointCarrierIfExistList[it]
            )
        }
    }
