/*
 * Describes a paged query for waybill exceptions, filtered by deal type, plate number and order
 * id, starting at page 1 with 10 rows. It also adds a yes/no label for each WaybillException's
 * cold-chain flag.
 */
package com.zalravo.cargo_owner.user.exception.req

import android.text.TextUtils
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 运单异常列表
 */
class ReqWayBillList(
    /**
     * 处理方式
     */
    var dealType: String? = null,
    /**
     * 车牌号
     */
    var plateNumber: String? = null,
    /**
     * 订单编号
     */
    var orderId: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<WaybillException>>>(
    "oms-consignor-app/order/consignor/receiptException/queryReceiptExceptionOrderAuditList"
)

fun WaybillException.getColdChainTransportationType(): String {
    /**
     * Only the exact string "1" gives "是"; null, empty or any other value, such as "0", gives "否".
     */
    return if (TextUtils.equals("1", coldChainTransportationType)) {
        "是"
    } else {
        "否"
    }
}
