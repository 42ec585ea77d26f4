/*
 * The response model for one row of the batch order list, also passed between screens as JSON, as
 * DeliverBatchTimedPriceChangeActivity does through its intent extra. Every constructor parameter
 * has a default, so RspBatchGoodsOrderItem() builds an empty item, which that screen falls back to
 * when parsing gives null. Most strings default to "" and a few to null. The helpers below compare
 * with TextUtils.equals, which also accepts null.
 */
package com.zalravo.cargo_owner.deliver.drafts.req

import android.text.TextUtils

/**
 * One batch (huge) order of the batch order list: its route, amounts, price, state and flags as
 * the list, its buttons and its dialogs read them. Flags are "0"/"1" strings.
 */
data class RspBatchGoodsOrderItem(
    var hugeOrderId: String = "",
    //0 待发布(草稿/失败) 3 进行中 5 已暂停 ...
    var consignorState: String = "",
    var nodeId: String = "",
    var failReason: String? = null,
    var orderOffReason: String? = null,
    var selfComment: String? = null,
    var bondAdjustRemark: String? = null,
    var orderMark: String = "",
    var goodsDescription: String = "",
    var consignorSubsidiaryName: String = "",
    var upSubsidiaryShortName: String = "",
    var publishUserType: String = "",
    var businessSource: String = "",
    var specifyFlag: String = "",
    var selectAppointFlag: String = "",
    //0 抢单 1 竞价
    var orderModel: String = "",
    //1 单价 0 包车价
    var freightType: String = "",
    var goodsSource: String = "",
    //1 吨 2 方 3 箱
    var unit: String = "",
    var despatchPro: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var deliverPro: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var weightStr: String = "",
    var remainWeightStr: String = "",
    var vehicleNum: String = "",
    var remainVehicleNum: String = "",
    var vehicleWeight: String = "",
    var dealWeight: String = "",
    var receiveWeight: String = "",
    var warnConfig: String = "",
    var leastLimitWeight: String = "",
    var needWarningFlag: String = "",
    var remainWeightIsWarning: String = "",
    var displayMoney: String = "",
    var blockMoney: String = "",
    var childAccountHidePrice: String = "",
    var expectNum: String = "",
    var canAddPriceFlag: String = "",
    var priorSelectFlag: String = "",
    var convertNonPriorSelect: String = "",
    var findVehicleProgressFlag: String = "",
    var nearbyVehicleCount: String? = null,
    var orderViewCount: String? = null,
    var paymentFlag: String = "",
    var advanceFlag: String = "",
    var receiptFlag: String = "",
    var oilCardFlag: String = "",
    var sdOilCardFlag: String = "",
    var shortBargeFlag: String = "",
    var bulkCargoFlag: String = "",
    var coldChainTransportationType: String = "",
    var preferenceIsHasExpect: String = "",
    var preferenceFreightType: String = "",
    var preferenceCarrierMoney: String = "",
    var priceEffectTimeStr: String = "",
    var orderPresetDto: OrderPresetDto? = null,
    var presetPeriod: String = "",
    var minIntervalHour: String = "",
    var pbConsignorPresetDisplayUnitMoneyStr: String = "",
    var deductionTransFeeFlag: String? = null,
    var delistConsultMobile: String? = null,
    var dispatchMobile: String? = null,
    var dispatchId: String? = null,
    var activityId: String? = null,
) {
    //列表上的状态：看车人数已查到、取消原因已展开
    var showEye: Boolean = false
    // Both UI flags are declared in the body, so the data class's equals, hashCode, copy and
    // toString ignore them, and a copy starts with both false again.
    var canceledReasonExpanded: Boolean = false

    // True only when orderModel is exactly "1"; "0", "" or any other value gives false.
    fun biddingType(): Boolean = TextUtils.equals("1", orderModel)

    // A null orderPresetDto, or a null presetFlag, compares unequal to "1" and gives false.
    fun orderPresetFlag(): Boolean = TextUtils.equals("1", orderPresetDto?.presetFlag)
}
