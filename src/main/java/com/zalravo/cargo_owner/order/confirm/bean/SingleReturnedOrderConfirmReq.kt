/*
 * Describes the body of a request that confirms the receipt for one returned waybill. It passes
 * the endpoint path to BaseNewRequest and types the reply as BaseRsp wrapping
 * ReturnedOrderBatchConfirmRes. Every value travels as a String, including weights and money
 * amounts, and the photo and cargo lists reuse the WatermarkPic and ReturnedOrderDetailCargo
 * types.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Almost every property is nullable with a null default, so a caller sets only what applies. The
 * two exceptions are updateSelfComment, which starts as "1", and deliverReceiptNumber, which
 * starts empty, so neither is ever null.
 */
class SingleReturnedOrderConfirmReq(
    //订单id
    var orderId: String? = null,

    //运单id
    var detailId: String? = null,

    //回单收货说明
    var consigorExplain: String? = null,

    //更新时间
    var lastUptTime: String? = null,

    //收货人备注
    var consignorReceiptRemark: String? = null,

    //禁运总时长
    var outTime: String? = null,

    //柜号集合
    var containerNoJsonArray: List<ContainerNoJsonArray>? = null,

    //自评内容
    var selfComment: String? = null,
    var updateSelfComment: String = "1",

    //发货重量
    var deliverWeight: String? = null,

    //收货重量
    var receiveWeight: String? = null,

    //发货人确定重量需要上传的照片张数
    var consignorNeedSendDeliverPicArr: List<WatermarkPic>? = null,

    //收货人确定重量需要上传的照片张数
    var consignorNeedSendReceiptPicArr: List<WatermarkPic>? = null,

    //发货重量照片上传列表
    var deliverCargoJsonList: List<ReturnedOrderDetailCargo>? = null,

    //收货重量照片上传列表
    var receiveCargoJsonList: List<ReturnedOrderDetailCargo>? = null,
    var deductionDetail: String? = null,
    var consignorPricUnitMoney: String? = null,
    var consignorRateMoney: String? = null,
    var consignorNoRateMoney: String? = null,
    var slipLoad: String? = null,
    var consignorSmartDeficitTonUseRateType: String? = null,
    var lossRiseMoney: String? = null,
    var consignorSmartDeficitTonUseFlag: String? = null,
    var releaseLossConsignorRateMoney: String? = null,
    var releaseLossRuleId: String? = null,
    var overLossRuleName: String? = null,
    var deductionNoRateMoney: String? = null,
    var deductionRateMoney: String? = null,
    var releaseLossConsignorNoRateMoney: String? = null,


    var ignoreSmallChangeType: String? = null,
    var ignoreSmallChangeRateMoney: String? = null,
    var ignoreSmallChangeNoRateMoney: String? = null,

    var deliverReceiptNumber: String = ""
) : BaseNewRequest<BaseRsp<ReturnedOrderBatchConfirmRes>>("oms-consignor-app/order/receipt/consignorSingleConfirm")
