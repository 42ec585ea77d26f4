/*
 * Extension properties on Req36AddHugeContainerOrderForSeniorConsignor that rebuild deliver-form
 * beans from the request's nested info objects: start and end addresses, cargo detail, vehicle
 * type, expected time, receipt address and two carrier lists. Each getter only reads the request
 * and builds new objects on every access, so reading a property twice gives two separate
 * instances. Several fields are delimited strings that go through toCommaList. For the carrier
 * lists, the parallel columns are then combined index by index into AppointCarrierInfo rows.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container.ex

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverContainerCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.ex.toCommaList
import java.util.Calendar

/**
 * Copies the despatch fields of hugeOrderAddressInfo into the cons* fields; unlike addressEnd it
 * sets no id and no ID card.
 */
val Req36AddHugeContainerOrderForSeniorConsignor.addressStart: DeliverAddressData
    get() {
        return DeliverAddressData().also {
            it.consCompanyName = hugeOrderAddressInfo.despatchCompanyName
            it.consName = hugeOrderAddressInfo.despatchName
            it.consMobile = hugeOrderAddressInfo.despatchMobile
            it.spareMobile = hugeOrderAddressInfo.despatchBackupMobile
            it.consProvince = hugeOrderAddressInfo.despatchPro
            it.consCity = hugeOrderAddressInfo.despatchCity
            it.consArea = hugeOrderAddressInfo.despatchDis
            it.consDetailAddr = hugeOrderAddressInfo.despatchPlace
            it.consCoordinateX = hugeOrderAddressInfo.despatchCoordinateX
            it.consCoordinateY = hugeOrderAddressInfo.despatchCoordinateY
        }
    }

/**
 * Maps the deliver side onto the same cons* fields, and also carries deliverId as id and
 * deliverIdCard.
 */
val Req36AddHugeContainerOrderForSeniorConsignor.addressEnd: DeliverAddressData
    get() {
        return DeliverAddressData().also {
            it.id = hugeOrderAddressInfo.deliverId
            it.consCompanyName = hugeOrderAddressInfo.deliverCompanyName
            it.consName = hugeOrderAddressInfo.deliverName
            it.consMobile = hugeOrderAddressInfo.deliverMobile
            it.spareMobile = hugeOrderAddressInfo.deliverBackupMobile
            it.consProvince = hugeOrderAddressInfo.deliverPro
            it.consCity = hugeOrderAddressInfo.deliverCity
            it.consArea = hugeOrderAddressInfo.deliverDis
            it.consDetailAddr = hugeOrderAddressInfo.deliverPlace
            it.consCoordinateX = hugeOrderAddressInfo.deliverCoordinateX
            it.consCoordinateY = hugeOrderAddressInfo.deliverCoordinateY
            it.deliverIdCard = hugeOrderAddressInfo.deliverIdCard
        }
    }

/**
 * Always a one-element list, because the request holds a single hugeCargoInfo.
 */
val Req36AddHugeContainerOrderForSeniorConsignor.goodsDetail: List<DeliverContainerCargoDetailsData>
    get() {
        return listOf(DeliverContainerCargoDetailsData().also { data ->
            data.cargoName = DeliverCargoNameData(baseName = hugeCargoInfo.cargoName)
            data.cargoVersion = hugeCargoInfo.cargoVersion
            data.cargoCategory = hugeCargoInfo.cargoCategory
            // the request's weight carries the number of containers (see setGoodsDetail)
            data.containerNum = hugeCargoInfo.weight
            data.pack = hugeCargoInfo.pack
            data.warehouseName = hugeCargoInfo.warehouseName
            data.warehouseLocation = hugeCargoInfo.warehouseLocation
            data.cargoLength = hugeCargoInfo.cargoLength
            data.cargoWidth = hugeCargoInfo.cargoWidth
            data.cargoHeight = hugeCargoInfo.cargoHeight
            data.cargoStandardUnitWeight = hugeCargoInfo.cargoStandardUnitWeight
            data.containerAllWeight = hugeCargoInfo.containerAllWeight
            data.containerName = hugeCargoInfo.containerName
            data.cargoStandardUnitCount = hugeCargoInfo.cargoStandardUnitCount
            // The request's cargoAttributeInfo is stored under the bean's cargoAttributeList name.
            data.cargoAttributeList = hugeCargoInfo.cargoAttributeInfo
        })
    }

val Req36AddHugeContainerOrderForSeniorConsignor.vehicleType: DeliverVehicleTypeData
    get() {
        return DeliverVehicleTypeData().also {
            // Each element from toCommaList becomes one RspDeliverBeanInfo with only value set, so
            // two listed vehicle types give two entries.
            it.vehicleType = hugeOrderInfo.vehicleType.toCommaList().map { d ->
                RspDeliverBeanInfo(
                    value = d
                )
            }
            // Lengths are converted the same way as types and independently of them, so the two
            // lists need not have equal sizes.
            it.vehicleLength = hugeOrderInfo.vehicleLength.toCommaList().map { d ->
                RspDeliverBeanInfo(
                    value = d
                )
            }
        }
    }

val Req36AddHugeContainerOrderForSeniorConsignor.expectTimeCalender: Calendar
    get() {
        // The stored time must match "yyyy-MM-dd HH:mm"; when toCalendar returns null the current
        // time is used instead, so this property is never null.
        return hugeOrderInfo.expectTime.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

val Req36AddHugeContainerOrderForSeniorConsignor.receiptAddress: DeliverReceiptData
    get() {
        return DeliverReceiptData().also {
            // The identity fields are set to empty strings, so the receipt address is built
            // without any user or customer link.
            it.id = ""
            it.userId = ""
            it.childUserId = ""
            it.customerId = ""
            it.receiptName = hugeOrderReceiptInfo.receiptName
            it.receiptMobile = hugeOrderReceiptInfo.receiptMobile
            it.receiptProvince = hugeOrderReceiptInfo.receiptPro
            it.receiptCity = hugeOrderReceiptInfo.receiptCity
            it.receiptArea = hugeOrderReceiptInfo.receiptDis
            it.receiptDetailAddr = hugeOrderReceiptInfo.receiptPlace
            // receiptLabel from the request becomes receiptTitle on the bean.
            it.receiptTitle = hugeOrderReceiptInfo.receiptLabel
        }
    }

val Req36AddHugeContainerOrderForSeniorConsignor.appointCarrierList: List<AppointCarrierInfo>
    get() {
        // hugeAppointCarrierInfo is nullable; the safe calls below pass null into toCommaList
        // rather than throwing.
        val appointCarrierInfoStr = hugeAppointCarrierInfo

        val appointCarrierUserIdList = appointCarrierInfoStr?.appointCarrierUserIdListStr.toCommaList()
        val appointCarrierMobileList = appointCarrierInfoStr?.appointCarrierMobileListStr.toCommaList()
        val appointCarrierNameList = appointCarrierInfoStr?.appointCarrierNameListStr.toCommaList()
        val appointCarrierUserTypeList = appointCarrierInfoStr?.appointCarrierUserTypeListStr.toCommaList()
        val appointCarrierIfExistList = appointCarrierInfoStr?.appointCarrierIfExistListStr.toCommaList()
        val appointCarrierRelationTypeList = appointCarrierInfoStr?.appointCarrierRelationTypeListStr.toCommaList()
        val appointCarrierIsDeleteList = appointCarrierInfoStr?.appointCarrierIsDeleteListStr.toCommaList()
        val appointCarrierRecommendLevelList = appointCarrierInfoStr?.appointCarrierRecommendLevelListStr.toCommaList()
        // Despite its name this is the shortest column, so only complete rows are built; e.g.
        // sizes 3,3,2,3,3,3 give 2 carriers. The recommend-level and relation-type columns are
        // left out of the minimum (setAppointCarrierList does not write relation types), so they
        // may be shorter and fall back to "".
        val maxSize = listOf(
            appointCarrierUserIdList.size,
            appointCarrierMobileList.size,
            appointCarrierNameList.size,
            appointCarrierUserTypeList.size,
            appointCarrierIfExistList.size,
            appointCarrierIsDeleteList.size
        ).minOrNull() ?: 0
        // With no complete row in any column, an empty list is returned before any
        // AppointCarrierInfo is built.
        if (maxSize == 0) {
            return listOf()
        }
        // Any exception while building rows turns the whole result into an empty list, not a
        // partial one.
        return try {
            (0 until maxSize).map {
                // Arguments go in this order: user id, mobile, name, user type, relation type,
                // is-delete, if-exist, recommend level. Is-delete comes before if-exist, the
                // opposite of the order in which the columns were read.
                AppointCarrierInfo(
                    appointCarrierUserIdList.getOrNull(it) ?: "",
                    appointCarrierMobileList.getOrNull(it) ?: "",
                    appointCarrierNameList.getOrNull(it) ?: "",
                    appointCarrierUserTypeList.getOrNull(it) ?: "",
                    appointCarrierRelationTypeList.getOrNull(it) ?: "",
                    appointCarrierIsDeleteList.getOrNull(it) ?: "",
                    appointCarrierIfExistList.getOrNull(it) ?: "",
                    appointCarrierRecommendLevelList.getOrNull(it) ?: "",
                )
            }
        } catch (ex: Exception) {
            listOf()
        }
    }

/**
 * Same row building as appointCarrierList, but it reads hugeAppointStaffInfo's staff columns and
 * has no relation-type or recommend-level column.
 */
val Req36AddHugeContainerOrderForSeniorConsignor.appointCarrierSocialList: List<AppointCarrierInfo>
    get() {
        val appointCarrierInfoStr = hugeAppointStaffInfo

        val appointCarrierUserIdList = appointCarrierInfoStr?.appointStaffUserIdListStr.toCommaList()
        val appointCarrierMobileList = appointCarrierInfoStr?.appointStaffMobileListStr.toCommaList()
        val appointCarrierNameList = appointCarrierInfoStr?.appointStaffNameListStr.toCommaList()
        val appointCarrierUserTypeList = appointCarrierInfoStr?.appointStaffUserTypeListStr.toCommaList()
        val appointCarrierIfExistList = appointCarrierInfoStr?.appointStaffIfExistListStr.toCommaList()
        val appointCarrierIsDeleteList = appointCarrierInfoStr?.appointStaffIsDeleteListStr.toCommaList()
        // This is the minimum of all six column sizes, so every index in the loop below is within
        // each list's size.
        val maxSize = listOf(
            appointCarrierUserIdList.size,
            appointCarrierMobileList.size,
            appointCarrierNameList.size,
            appointCarrierUserTypeList.size,
            appointCarrierIfExistList.size,
            appointCarrierIsDeleteList.size
        ).minOrNull() ?: 0
        if (maxSize == 0) {
            return listOf()
        }
        // Plain [] indexing is used without a try block, because the minimum size already bounds
        // every index.
        return (0 until maxSize).map {
            // Relation type and recommend level are always empty for these rows; as in
            // appointCarrierList, is-delete is passed before if-exist.
            AppointCarrierInfo(
                appointCarrierUserIdList[it],
                appointCarrierMobileList[it],
                appointCarrierNameList[it],
                appointCarrierUserTypeList[it],
                "",
                appointCarrierIsDeleteList[it],
                appointCarrierIfExistList[it],
                ""
            )
        }
    }
