package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.comm.utils.ex.CollectionUtil

/**
 * The operation defaults to "republish", and hugeOrderId defaults to an empty string rather than
 * null.
 */
class ReqJumpToMobileSeniorConsignorContainerUpdateHugeOrder(
    var hugeOrderId: String? = "", var operation: String = "republish"
) : BaseNewRequest<BaseRsp<ContainerDetail>>(
    "oms-consignor-app/order/addConsignorContainerHugeOrder/jumpToMobileSeniorConsignorContainerUpdateHugeOrder"
)

/**
 * Null receiver yields a default OrderAddressInfo; otherwise fields map from despatchInfo and
 * deliveryInfo, with missing strings becoming "".
 */
fun ContainerDetail?.formatOrderAddressInfo(): OrderAddressInfo {
    return if (this == null) {
        OrderAddressInfo()
    } else {
        // Despatch fields fill the cons* slots and delivery fields fill the deliver* slots;
        // deliverId and deliverIdCard stay nullable instead of defaulting to "".
        OrderAddressInfo(
            consCompanyName = despatchInfo?.consCompanyName ?: "",
            consName = despatchInfo?.consName ?: "",
            consMobile = despatchInfo?.consMobile ?: "",
            spareMobile = despatchInfo?.spareMobile ?: "",
            consProvince = despatchInfo?.consProvince ?: "",
            consCity = despatchInfo?.consCity ?: "",
            consArea = despatchInfo?.consArea ?: "",
            consDetailAddr = despatchInfo?.consDetailAddr ?: "",
            consCoordinateX = despatchInfo?.consCoordinateX ?: "",
            consCoordinateY = despatchInfo?.consCoordinateY ?: "",
            deliverId = deliveryInfo?.consignorId,
            deliverCompanyName = deliveryInfo?.consCompanyName ?: "",
            deliverName = deliveryInfo?.consName ?: "",
            deliverMobile = deliveryInfo?.consMobile ?: "",
            deliverSpareMobile = deliveryInfo?.spareMobile ?: "",
            deliverProvince = deliveryInfo?.consProvince ?: "",
            deliverCity = deliveryInfo?.consCity ?: "",
            deliverArea = deliveryInfo?.consArea ?: "",
            deliverDetailAddr = deliveryInfo?.consDetailAddr ?: "",
            deliverCoordinateX = deliveryInfo?.consCoordinateX ?: "",
            deliverCoordinateY = deliveryInfo?.consCoordinateY ?: "",
            deliverIdCard = deliveryInfo?.deliverIdCard
        )
    }
}

/**
 * Each carrier attribute becomes one comma-joined string, so index i in every field belongs to the
 * same carrier entry.
 */
fun ContainerDetail.formatAppointCarrierInfoStr(): AppointCarrierInfoStr {
    return AppointCarrierInfoStr(
        carrierUserId = hugeAppointCarrierInfo?.let {
            // The same list order is mapped for every field; reordering one mapping would misalign
            // carriers across fields.
            CollectionUtil.toCommaString(it.map { it.userId })
        } ?: "",
        carrierMobile = hugeAppointCarrierInfo?.let { CollectionUtil.toCommaString(it.map { it.mobile }) }
            ?: "",
        carrierUserName = hugeAppointCarrierInfo?.let {
            CollectionUtil.toCommaString(it.map { it.userName })
        } ?: "",
        carrierUserType = hugeAppointCarrierInfo?.let {
            CollectionUtil.toCommaString(it.map { it.userType })
        } ?: "",
        ifExist = hugeAppointCarrierInfo?.let { CollectionUtil.toCommaString(it.map { it.ifExist }) }
            ?: "",
        inBlackList = hugeAppointCarrierInfo?.let {
            // A null hugeAppointCarrierInfo gives "" for every field, the same as an empty list
            // would.
            CollectionUtil.toCommaString(it.map { it.inBlackList })
        }
            ?: "",
        isDelete = hugeAppointCarrierInfo?.let { CollectionUtil.toCommaString(it.map { it.isDelete }) }
            ?: "",
        recommendLevel = hugeAppointCarrierInfo?.let {
            CollectionUtil.toCommaString(it.map { it.recommendLevel })
        } ?: ""
    )
}
