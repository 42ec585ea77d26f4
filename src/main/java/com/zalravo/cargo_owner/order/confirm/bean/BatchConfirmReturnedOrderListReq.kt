/*
 * Request for batch receipt order data selected by detailIds, optionally limited to claim-abnormal
 * orders. The reply is read as BaseRsp wrapping a BatchConfirmPageList.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class BatchConfirmReturnedOrderListReq(
    val detailIds: String,


    /**
     * 是否只查询索赔异常单
     */
    val onlyClaimAbnormalFlag: String? = null,

    ) : BaseNewRequest<BaseRsp<BatchConfirmPageList>>(
    "oms-consignor-app/order/receipt/queryConsignorBatchReceiptOrderDataApp"
)
