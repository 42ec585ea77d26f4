/*
 * Extension functions that fill a Req36AddHugeContainerOrderForSeniorConsignor request from the
 * form's selections and from the server's common order info. They write into the request's shared
 * parts: hugeOrderInfo, hugeOrderAddressInfo, hugeCargoInfo, hugeOrderContainerList, the appointed
 * carrier and staff info, and hugeOrderReceiptInfo. Order matters in places. setGoodsDetail
 * replaces hugeCargoInfo, so setContainerItem must run after it or the chosen container is lost.
 * setRsp24QueryMobileHugeOrderCommonInfo rewrites both addresses, so calling it later discards
 * addresses the user picked.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container.ex

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.ContainerCargoInfo
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDeliverMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDespatchMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverContainerCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Seeds the request from the server's common info. Both addresses are overwritten with the
 * server's default despatch and delivery data. freightCalculationBase becomes "2" when the
 * no-tax-money flag is true and "1" otherwise.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setRsp24QueryMobileHugeOrderCommonInfo(data: Rsp35QueryMobileContainerHugeOrderCommonInfo) {
    //起始地
    setAddressStart(data.despatchbean)
    //结束地
    setAddressEnd(data.deliverybean)
    //接单方式；咨询电话
    hugeOrderInfo.delistConsultMobile = data.latestDelistConsultMobile
    //运费比例
    hugeOrderInfo.requestSettleRate = data.settleRateData
    //计费方式
    hugeOrderInfo.freightCalculationBase =
        if (StringUtil.isTrue(data.supportConsignorNoTaxMoneyFlag)) "2" else "1"
}

//订单模式：1 -> orderModel "0"，2 -> orderModel "1" 并清空不含税价
fun Req36AddHugeContainerOrderForSeniorConsignor.checkOrderMode(
    check: Int,
    orderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
) {
    // Any check other than 1 or 2 changes nothing. Case 2 also sets freightType to "1", the same
    // value checkFreightType(2) writes. Whichever of the two functions runs last decides
    // freightType.
    when (check) {
        1 -> {
            hugeOrderInfo.orderModel = "0"
        }
        2 -> {
            hugeOrderInfo.consignorNoTaxMoney = ""
            hugeOrderInfo.orderModel = "1"
            hugeOrderInfo.freightType = "1"
        }
    }
}

//货主是否支持运输方式
fun Req36AddHugeContainerOrderForSeniorConsignor.checkFreightType(check: Int) {
    // Any value other than 1 or 2 leaves freightType as it was.
    when (check) {
        1 -> {
            hugeOrderInfo.freightType = "0"
        }
        2 -> {
            hugeOrderInfo.freightType = "1"

        }
    }
}

/**
 * 发货地址
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setAddressStart(data: DeliverAddressData?) {
    // A null data blanks every despatch field to "" instead of keeping earlier values. Inside run,
    // hugeOrderAddressInfo is the receiver, including for the mobile verify call at the end.
    hugeOrderAddressInfo.run {
        despatchCompanyName = data?.consCompanyName ?: ""
        despatchName = data?.consName ?: ""
        despatchMobile = data?.consMobile ?: ""
        despatchBackupMobile = data?.spareMobile ?: ""
        despatchPro = data?.consProvince ?: ""
        despatchCity = data?.consCity ?: ""
        despatchDis = data?.consArea ?: ""
        despatchPlace = data?.consDetailAddr ?: ""
        despatchCoordinateX = data?.consCoordinateX ?: ""
        despatchCoordinateY = data?.consCoordinateY ?: ""
        applyDespatchMobileVerifyFrom(data)
    }
}

/**
 * 收货地址
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setAddressEnd(data: DeliverAddressData?) {
    hugeOrderAddressInfo.run {
        deliverCompanyName = data?.consCompanyName ?: ""
        deliverName = data?.consName ?: ""
        deliverMobile = data?.consMobile ?: ""
        deliverBackupMobile = data?.spareMobile ?: ""
        deliverPro = data?.consProvince ?: ""
        deliverCity = data?.consCity ?: ""
        deliverDis = data?.consArea ?: ""
        deliverPlace = data?.consDetailAddr ?: ""
        deliverCoordinateX = data?.consCoordinateX ?: ""
        deliverCoordinateY = data?.consCoordinateY ?: ""
        // Example: province "A", city empty, district "B" gives city "市辖区". If the district is
        // also empty, the city stays empty.
        if (deliverPro.isNotEmpty() && deliverCity.isEmpty() && deliverDis.isNotEmpty()) {
            deliverCity = "市辖区"
        }

        // Unlike the fields above, deliverId is not defaulted, so a null data leaves it null
        // rather than "".
        deliverIdCard = data?.deliverIdCard ?: ""
        deliverId = data?.id
        applyDeliverMobileVerifyFrom(data)
    }
}

/**
 * 货物详情
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setGoodsDetail(data: List<DeliverContainerCargoDetailsData>?) {
    // A null or empty list yields a fresh default ContainerCargoInfo, which also drops any
    // containerItem set earlier. Otherwise only the first element is used and the rest are
    // ignored. The cargo attribute list is copied into a mutable list, and a null list stays null.
    if (data == null || data.isEmpty()) {
        hugeCargoInfo = ContainerCargoInfo()
    } else {
        val obj = data[0]
        hugeCargoInfo = ContainerCargoInfo(
            obj.cargoName.baseName,
            obj.cargoVersion,
            obj.cargoCategory,
            obj.containerNum,
            obj.containerAllWeight,
            obj.containerName,
            "3",
            obj.cargoLength,
            obj.cargoWidth,
            obj.cargoHeight,
            obj.pack,
            obj.warehouseName,
            obj.warehouseLocation,
            cargoStandardUnitCount = obj.cargoStandardUnitCount,
            cargoStandardUnitWeight = obj.cargoStandardUnitWeight,
            cargoAttributeInfo = obj.cargoAttributeList?.toMutableList()
        )
    }
}

/**
 * 箱型列表
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setContainerList(data: List<ContainerList>?) {
    // An empty input swaps in a new ArrayList. Otherwise the existing list is cleared and refilled
    // in place, so entries from earlier calls never pile up or repeat.
    if (data == null || data.isEmpty()) {
        hugeOrderContainerList = ArrayList()
    } else {
        hugeOrderContainerList.clear()
        hugeOrderContainerList.addAll(data)
    }
}

/**
 * 箱型指定
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setContainerItem(
    data: ContainerList?
) {
    // This writes into the current hugeCargoInfo, so a later setGoodsDetail call replaces it and
    // loses this item.
    hugeCargoInfo.containerItem = data
}

/**
 * 车型车长
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setVehicleType(data: DeliverVehicleTypeData) {
    hugeOrderInfo.run {
        // Joins the value of each selected entry with CollectionUtil.toCommaString. When nothing
        // is selected, the empty result is replaced by "不限"; for example, no lengths chosen gives
        // vehicleLength "不限".
        vehicleType = CollectionUtil.toCommaString(data.vehicleType.map { it.value })
        vehicleLength = CollectionUtil.toCommaString(data.vehicleLength.map { it.value })
        if (vehicleType.isEmpty()) vehicleType = "不限"
        if (vehicleLength.isEmpty()) vehicleLength = "不限"
    }

}

/**
 * 指定承运人
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setAppointCarrierList(
    data1: List<AppointCarrierInfo>,
    data3: List<AppointCarrierInfo>,
    commonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo?
) {
    // A missing commonInfo counts as both flags off. With appointCarrierSwitch on, specifyFlag
    // copies isSelectSocial ("1" gives "1", anything else "0"). With the switch off, specifyFlag
    // is always "0". selectAppointFlag is "1" only when either list is non-empty, and only in
    // three of the flag cases: switch and social both on; switch on with isSelectSocial "1";
    // switch off with social on. Every other case gives "0".
    val supportSocialAppointFlag = commonInfo?.supportSocialAppointFlag ?: "0"
    val appointCarrierSwitch = commonInfo?.appointCarrierSwitch ?: "0"
    if (StringUtil.isTrue(appointCarrierSwitch) && StringUtil.isTrue(supportSocialAppointFlag)) {
        if (TextUtils.equals(hugeOrderInfo.isSelectSocial, "1")) {
            hugeOrderInfo.specifyFlag = "1"
            hugeOrderInfo.selectAppointFlag =
                if (data1.isEmpty() && data3.isEmpty()) "0" else "1"
        } else {
            hugeOrderInfo.specifyFlag = "0"
            hugeOrderInfo.selectAppointFlag =
                if (data1.isEmpty() && data3.isEmpty()) "0" else "1"
        }
    } else if (StringUtil.isTrue(appointCarrierSwitch) && !StringUtil.isTrue(supportSocialAppointFlag)) {
        // Example: switch "1", social "0", isSelectSocial "0", and data1 holding one carrier give
        // specifyFlag "0" and selectAppointFlag "0". hugeAppointCarrierInfo below is still built
        // from data1.
        if (TextUtils.equals(hugeOrderInfo.isSelectSocial, "1")) {
            hugeOrderInfo.specifyFlag = "1"
            hugeOrderInfo.selectAppointFlag =
                if (data1.isEmpty() && data3.isEmpty()) "0" else "1"
        } else {
            hugeOrderInfo.specifyFlag = "0"
            hugeOrderInfo.selectAppointFlag =
                "0"
        }
    } else if (!StringUtil.isTrue(appointCarrierSwitch) && StringUtil.isTrue(supportSocialAppointFlag)) {
        hugeOrderInfo.specifyFlag =
            "0"
        hugeOrderInfo.selectAppointFlag =
            if (data1.isEmpty() && data3.isEmpty()) "0" else "1"
    } else if (!StringUtil.isTrue(appointCarrierSwitch) && !StringUtil.isTrue(supportSocialAppointFlag)) {
        hugeOrderInfo.specifyFlag =
            "0"
        hugeOrderInfo.selectAppointFlag =
            "0"
    } else {
        hugeOrderInfo.specifyFlag =
            "0"
        hugeOrderInfo.selectAppointFlag =
            "0"
    }

    // Each field joins one attribute across data1 in list order, so the i-th entry of every string
    // belongs to the same carrier. An empty data1 gives null.
    hugeAppointCarrierInfo = if (data1.isEmpty()) {
        null
    } else {
        AppointCarrierInfoStr(
            appointCarrierMobileListStr = CollectionUtil.toCommaString(data1.map { it.mobile }),
            appointCarrierUserIdListStr = CollectionUtil.toCommaString(data1.map { it.userId }),
            appointCarrierNameListStr = CollectionUtil.toCommaString(data1.map { it.userName }),
            appointCarrierUserTypeListStr = CollectionUtil.toCommaString(data1.map { it.userType }),
            appointCarrierIfExistListStr = CollectionUtil.toCommaString(data1.map { it.ifExist }),
            appointCarrierIsDeleteListStr = CollectionUtil.toCommaString(data1.map { it.isDelete }),
            appointCarrierRecommendLevelListStr = CollectionUtil.toCommaString(data1.map { it.recommendLevel })
        )
    }

    // Same scheme for the staff list built from data3, which is stored separately as social
    // appoint info.
    hugeAppointStaffInfo = if (data3.isEmpty()) {
        null
    } else {
        AppointCarrierSocialInfoStr(
            appointStaffMobileListStr = CollectionUtil.toCommaString(data3.map { it.mobile }),
            appointStaffUserIdListStr = CollectionUtil.toCommaString(data3.map { it.userId }),
            appointStaffNameListStr = CollectionUtil.toCommaString(data3.map { it.userName }),
            appointStaffUserTypeListStr = CollectionUtil.toCommaString(data3.map { it.userType }),
            appointStaffIfExistListStr = CollectionUtil.toCommaString(data3.map { it.ifExist }),
            appointStaffIsDeleteListStr = CollectionUtil.toCommaString(data3.map { it.isDelete }),
            appointStaffRecommendLevelListStr = CollectionUtil.toCommaString(data3.map { it.recommendLevel })
        )
    }
}

/**
 * 回单信息
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setReceiptInfo(
    data: RspReceiptInfo
) {
    // Marks the order as needing a receipt. This function also sets receiptMoney, which
    // setReceiptAddress never touches.
    hugeOrderInfo.receiptFlag =
        "1"
    hugeOrderReceiptInfo.run {
        receiptMoney = data.receiptMoney//回单资费
        receiptLabel = data.receiptTitle//回单标签
        receiptName = data.receiptName//回单联系人
        receiptMobile = data.receiptMobile//回单手机号
        receiptPro = data.receiptProvince//回单省
        receiptCity = data.receiptCity//回单市
        receiptDis = data.receiptArea//回单区
        receiptPlace = data.receiptDetailAddr//回单详细地址
    }
}

/**
 * 回单地址
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.setReceiptAddress(data: DeliverReceiptData) {
    // Only the contact, address and label are replaced. receiptMoney and receiptFlag keep whatever
    // setReceiptInfo or earlier code set.
    hugeOrderReceiptInfo.run {
        receiptName = data.receiptName//回单联系人
        receiptMobile = data.receiptMobile//回单手机号
        receiptPro = data.receiptProvince//回单省
        receiptCity = data.receiptCity//回单市
        receiptDis = data.receiptArea//回单区
        receiptPlace = data.receiptDetailAddr//回单详细地址
        receiptLabel = data.receiptTitle//回单标签
    }
}
