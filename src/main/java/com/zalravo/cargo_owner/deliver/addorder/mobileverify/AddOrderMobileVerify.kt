package com.zalravo.cargo_owner.deliver.addorder.mobileverify

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.isShowVerifyStatus
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.mobileverify.req.ReqQueryConsignorMobileVerifyStatus
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch
import io.reactivex.Observable

/**
 * 解析新增运单 init 手机号实名开关
 */
fun parseAddOrderMobileShowSwitch(rsp: BaseRsp<RspQueryMobileShowSwitch>): RspQueryMobileShowSwitch {
    // A failed response or missing data both fall back to switch value 0, which reads as off.
    return if (rsp.success()) {
        rsp.data ?: RspQueryMobileShowSwitch(0)
    } else {
        RspQueryMobileShowSwitch(0)
    }
}

/**
 * Only the value 1 turns the check on; null, 0 or any other value is off.
 */
fun RspQueryMobileShowSwitch?.isAddOrderMobileVerifySwitchOn(): Boolean =
    this?.despatchDeliverMobileShowSwitch == 1

/**
 * 查询发/收方实名状态（响应失败按空处理）
 */
fun queryDespatchDeliverMobileVerifyStatus(
    despatchMobile: String?,
    deliverMobile: String?
): Observable<Pair<String, String>> {
    val despatchTask = mobileVerifyStatusTask(despatchMobile)
    val deliverTask = mobileVerifyStatusTask(deliverMobile)
    // zip waits for both lookups, so one slow query delays the pair; each side yields "" rather
    // than an error on a failed response.
    return Observable.zip(despatchTask, deliverTask) { despatchStatus, deliverStatus ->
        despatchStatus to deliverStatus
    }
}

private fun mobileVerifyStatusTask(mobile: String?): Observable<String> {
    // A number that fails the mobile check is not sent; it is reported as status "".
    if (!StringUtils.checkMobile(mobile.orEmpty())) {
        return Observable.just("")
    }
    return ReqQueryConsignorMobileVerifyStatus(mobile).task.map {
        if (it.success()) {
            it.data?.verifyAuditStatus ?: ""
        } else {
            ""
        }
    }
}

/**
 * 为 init 链追加实名状态查询并写入载体
 */
fun <T> Observable<T>.flatMapQueryMobileVerifyInit(
    carrier: (T) -> AddOrderMobileVerifyInitCarrier,
    despatchMobile: (T) -> String?,
    deliverMobile: (T) -> String?
): Observable<T> = flatMap { item ->
    val initCarrier = carrier(item)
    // With the switch off the item passes through unchanged and no status is queried.
    if (!initCarrier.mobileShowSwitch.isAddOrderMobileVerifySwitchOn()) {
        Observable.just(item)
    } else {
        queryDespatchDeliverMobileVerifyStatus(
            despatchMobile(item),
            deliverMobile(item)
        ).map { (despatchStatus, deliverStatus) ->
            initCarrier.despatchMobileVerifyAuditStatus = despatchStatus
            initCarrier.deliverMobileVerifyAuditStatus = deliverStatus
            item
        }
    }
}

fun applyAddOrderMobileVerifyInitToAddress(
    carrier: AddOrderMobileVerifyInitCarrier,
    addressInfo: OrderAddressInfo
) {
    addressInfo.despatchMobileVerifyAuditStatus = carrier.despatchMobileVerifyAuditStatus
    addressInfo.deliverMobileVerifyAuditStatus = carrier.deliverMobileVerifyAuditStatus
}

/**
 * With the switch off no tip is shown whatever the stored status.
 */
fun OrderAddressInfo.needShowDespatchMobileUnverifiedTip(switchOn: Boolean): Boolean {
    if (!switchOn) return false
    return DeliverAddressData(
        consMobile = despatchMobile,
        verifyAuditStatus = despatchMobileVerifyAuditStatus
    ).isShowVerifyStatus()
}

fun OrderAddressInfo.needShowDeliverMobileUnverifiedTip(switchOn: Boolean): Boolean {
    if (!switchOn) return false
    return DeliverAddressData(
        consMobile = deliverMobile,
        verifyAuditStatus = deliverMobileVerifyAuditStatus
    ).isShowVerifyStatus()
}

/**
 * A null address clears the stored status to null.
 */
fun OrderAddressInfo.applyDespatchMobileVerifyFrom(data: DeliverAddressData?) {
    despatchMobileVerifyAuditStatus = data?.verifyAuditStatus
}

fun OrderAddressInfo.applyDeliverMobileVerifyFrom(data: DeliverAddressData?) {
    deliverMobileVerifyAuditStatus = data?.verifyAuditStatus
}
