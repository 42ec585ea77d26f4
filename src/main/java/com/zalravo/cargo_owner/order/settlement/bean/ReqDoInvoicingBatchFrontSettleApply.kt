package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @des:确认开票
 */
data class ReqDoInvoicingBatchFrontSettleApply(
    /**
     * 申请ID 用逗号隔开
     */
    val detailIds: String? = null,
    val userId: String? = null,
    val childUserId: String? = null,
    val userName: String? = null,
    val consignorSubSelect: String? = null,
    val applyUserType: Int = 2,
    val detailId2Coupon: MutableList<DetailId2CouponIdReq>? = null,
    val modeType :String? = null
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/settle/apply/consignor/doInvoicingBatchFrontSettleApply")
