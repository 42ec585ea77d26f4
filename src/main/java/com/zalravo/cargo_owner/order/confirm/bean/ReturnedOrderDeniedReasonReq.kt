/*
 * Builds the request that rejects a returned order receipt, carrying the order and detail ids,
 * reason, remarks and attachment links.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * The base class fixes its endpoint path and BaseRsp<ResultData> reply type; all fields default to
 * null.
 */
data class ReturnedOrderDeniedReasonReq(
    var orderId: String? = null,

    /**
     * 订单详情id
     */
    var detailId: String? = null,

    /**
     * 驳回理由：货源显示少、未及时回告、熏车时间未达到规定时间、未及时提交客户-磁条卡
     */
    var repulseReason: String? = null,

    /**
     * 驳回方原因类型：1其他 2熏车未达24小时、3装货未及时告知、4货源显示少、5磁条卡逾期、6运输时效超时、7易燃易爆液体、8价格争议
     */
    var exceptionConfigType: String? = null,

    /**
     * 备注
     */
    var remarks: String? = null,

    /**
     * 附件
     */
    var feedbackImgUrlList: List<String>? = null
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/consignorReceiptRepulse")
