/*
 * Loads an existing container huge order as a ContainerDetail, with operation defaulting to
 * "republish". Two extension functions then flatten that detail into the beans the add-order code
 * uses. formatOrderAddressInfo maps the despatch and delivery contacts into one OrderAddressInfo.
 * formatAppointCarrierInfoStr turns the appointed-carrier list into parallel comma-joined strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.comm.utils.ex.CollectionUtil

/**
 * hugeOrderId defaults to an empty string and operation to "republish"; callers pass the id of the
 * order being reopened.
 */
class ReqJumpToMobileSeniorConsignorContainerUpdateHugeOrder(
    var hugeOrderId: String? = "", var operation: String = "republish"
) : BaseNewRequest<BaseRsp<ContainerDetail>>(
    "oms-consignor-app/order/addConsignorContainerHugeOrder/jumpToMobileSeniorConsignorContainerUpdateHugeOrder"
)

/**
 * The receiver is nullable, so this can be called directly on a response body that may be missing.
 */
fun ContainerDetail?.formatOrderAddressInfo(): OrderAddressInfo {
    return if (this == null) {
        // A missing detail yields an OrderAddressInfo built only from its own constructor
        // defaults.
        OrderAddressInfo()
    } else {
        // Despatch fields fill the despatch* slots and delivery fields the deliver* slots;
        // deliverId and deliverIdCard stay nullable instead of defaulting to "".
        OrderAddressInfo(
            despatchCompanyName = despatchInfo?.consCompanyName ?: "",
            despatchName = despatchInfo?.consName ?: "",
            despatchMobile = despatchInfo?.consMobile ?: "",
            despatchBackupMobile = despatchInfo?.spareMobile ?: "",
            despatchPro = despatchInfo?.consProvince ?: "",
            despatchCity = despatchInfo?.consCity ?: "",
            despatchDis = despatchInfo?.consArea ?: "",
            despatchPlace = despatchInfo?.consDetailAddr ?: "",
            despatchCoordinateX = despatchInfo?.consCoordinateX ?: "",
            despatchCoordinateY = despatchInfo?.consCoordinateY ?: "",
            deliverId = deliveryInfo?.consignorId,
            deliverCompanyName = deliveryInfo?.consCompanyName ?: "",
            deliverName = deliveryInfo?.consName ?: "",
            deliverMobile = deliveryInfo?.consMobile ?: "",
            deliverBackupMobile = deliveryInfo?.spareMobile ?: "",
            deliverPro = deliveryInfo?.consProvince ?: "",
            deliverCity = deliveryInfo?.consCity ?: "",
            deliverDis = deliveryInfo?.consArea ?: "",
            deliverPlace = deliveryInfo?.consDetailAddr ?: "",
            deliverCoordinateX = deliveryInfo?.consCoordinateX ?: "",
            deliverCoordinateY = deliveryInfo?.consCoordinateY ?: "",
            deliverIdCard = deliveryInfo?.deliverIdCard
        )
    }
}

/**
 * Unlike formatOrderAddressInfo, the receiver here must be non-null. Every field maps the same
 * hugeAppointCarrierInfo list in the same order, so one carrier's values sit at matching positions
 * across all seven strings. A null list makes all seven empty strings.
 */
fun ContainerDetail.formatAppointCarrierInfoStr(): AppointCarrierInfoStr {
    return AppointCarrierInfoStr(
        appointCarrierUserIdListStr = hugeAppointCarrierInfo?.let {
            // The inner it shadows the outer one and stands for each carrier element, not the
            // list.
            CollectionUtil.toCommaString(it.map { it.userId })
        } ?: "",
        appointCarrierMobileListStr = hugeAppointCarrierInfo?.let { CollectionUtil.toCommaString(it.map { it.mobile }) }
            ?: "",
        appointCarrierNameListStr = hugeAppointCarrierInfo?.let {
            // Names are joined in the same list order as the ids above.
            CollectionUtil.toCommaString(it.map { it.userName })
        } ?: "",
        appointCarrierUserTypeListStr = hugeAppointCarrierInfo?.let {
            // User types follow the same order, so each one pairs by position with its id.
            CollectionUtil.toCommaString(it.map { it.userType })
        } ?: "",
        appointCarrierIfExistListStr = hugeAppointCarrierInfo?.let { CollectionUtil.toCommaString(it.map { it.ifExist }) }
            ?: "",
        appointCarrierIsDeleteListStr = hugeAppointCarrierInfo?.let { CollectionUtil.toCommaString(it.map { it.isDelete }) }
            ?: "",
        appointCarrierRecommendLevelListStr = hugeAppointCarrierInfo?.let {
            // The recommend level is the last parallel string and follows the same null-to-empty
            // rule as the other six.
            CollectionUtil.toCommaString(it.map { it.recommendLevel })
        } ?: ""
    )
}
