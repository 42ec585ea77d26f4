/*
 * Fills in and sends the request that queries deposit or guarantee-fee amounts for an order,
 * posted to the queryMobileDepositInfoForOrder endpoint. Two setDataV2 extensions, one for normal
 * orders and one for LTC orders, copy addresses, money, weight, cargo names and policy fields from
 * an order draft into the receiver. They also take giftMoney from the common order info, change
 * the receiver in place and return it. The type argument decides whether the draft's batch count
 * is sent. The same-named formatRealTotalMoney and getPolicyType helpers come from both the
 * normal.ex and nil.ex packages, and the draft's type picks which one runs.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.getPolicyType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getPolicyType
import com.zalravo.comm.utils.ex.toCommaString
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询保证金或担保费的请求参数设置
 */
fun ReqQueryMobileDepositInfoForOrder.setDataV2(
    mData2: ReqAddOrderForSeniorConsignor,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
    type: String
): ReqQueryMobileDepositInfoForOrder {
    // Only this normal-order variant sets the cold-chain type and child account id; the LTC
    // variant leaves them at whatever the receiver already holds.
    coldChainTransportationType = mData2.orderInfo.coldChainTransportationType
    consignorChildId = mData2.childId
    orderModel = mData2.orderInfo.orderModel
    // A null appointCarrierInfo or a null id string counts as length 0, giving "0"; for example,
    // "a,b" has length 3 and gives "1".
    isDesignCarrier = if ((mData2.appointCarrierInfo?.appointCarrierUserIdListStr?.length ?: 0) > 0) {
        "1"
    } else {
        "0"
    }
    // Resolves to the normal.ex overload because the receiver is ReqAddOrderForSeniorConsignor.
    totalMoney = mData2.formatRealTotalMoney()// 订单真实价格
    weight = mData2.cargoList.allWeight// 订单总吨位
    policyFlag = mData2.orderInfo.policyFlag
    despatchStart = mData2.orderInfo.despatchStart// 发货开始时间
    despatchPro = mData2.orderAddressInfo.despatchPro// 发货省
    despatchCity = mData2.orderAddressInfo.despatchCity// 发货市
    despatchDis = mData2.orderAddressInfo.despatchDis// 发货区
    despatchPlace = mData2.orderAddressInfo.despatchPlace// 发货地址
    despatchCoordinateX = mData2.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData2.orderAddressInfo.despatchCoordinateY
    deliverPro = mData2.orderAddressInfo.deliverPro// 收货省
    deliverCity = mData2.orderAddressInfo.deliverCity// 收货市
    deliverDis = mData2.orderAddressInfo.deliverDis// 收货区
    deliverPlace = mData2.orderAddressInfo.deliverPlace// 收货地址
    deliverCoordinateX = mData2.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData2.orderAddressInfo.deliverCoordinateY


    // Starts at "1" and takes the draft's count only on "commit" or "save_and_commit"; any other
    // type, such as "save", sends "1".
    batchPublishNum = "1"
    if (type == "commit" || type == "save_and_commit") {
        //分批发布的处理
        batchPublishNum = mData2.orderInfo.batchPublishNum
    }


    giftMoney = orderCommonInfo.giftMoney// 是否赠送保价发货
    // Joins each cargo entry's cargoName with toCommaString into a single string.
    cargoNameStr = mData2.cargoList.toCommaString {
        it.cargoName
    }
    cargoMoney = mData2.orderInfo.cargoMoney// 货物价值

    //判断费用政策类型
    policyType = mData2.getPolicyType().orEmpty()
    // policyType above falls back to an empty string, not the class default "1", when
    // getPolicyType returns null. The same receiver is returned so the call can be chained.
    return this
}


/**
 * 查询保证金或担保费的请求参数设置（LTC订单）
 */
fun ReqQueryMobileDepositInfoForOrder.setDataV2(
    mData2: ReqAddLTCOrderForSeniorConsignor,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
    type: String
): ReqQueryMobileDepositInfoForOrder {
    // LTC orders always send ltcOrderFlag "1", no designated carrier and policyFlag "0", whatever
    // the draft contains.
    ltcOrderFlag = "1"
    isDesignCarrier = "0"
    orderModel = mData2.orderInfo.orderModel
    // Resolves to the nil.ex overload because the receiver is ReqAddLTCOrderForSeniorConsignor.
    totalMoney = mData2.formatRealTotalMoney()// 订单真实价格
    weight = mData2.cargoList.allWeight// 订单总吨位
    policyFlag = "0"
    despatchStart = mData2.orderInfo.despatchStart// 发货开始时间
    despatchPro = mData2.orderAddressInfo.despatchPro// 发货省
    despatchCity = mData2.orderAddressInfo.despatchCity// 发货市
    despatchDis = mData2.orderAddressInfo.despatchDis// 发货区
    despatchPlace = mData2.orderAddressInfo.despatchPlace// 发货地址
    despatchCoordinateX = mData2.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData2.orderAddressInfo.despatchCoordinateY
    deliverPro = mData2.orderAddressInfo.deliverPro// 收货省
    deliverCity = mData2.orderAddressInfo.deliverCity// 收货市
    deliverDis = mData2.orderAddressInfo.deliverDis// 收货区
    deliverPlace = mData2.orderAddressInfo.deliverPlace// 收货地址
    deliverCoordinateX = mData2.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData2.orderAddressInfo.deliverCoordinateY


    // Uses the same batch rule as the normal-order variant: "1" unless type is "commit" or
    // "save_and_commit".
    batchPublishNum = "1"
    if (type == "commit" || type == "save_and_commit") {
        //分批发布的处理
        batchPublishNum = mData2.orderInfo.batchPublishNum
    }


    giftMoney = orderCommonInfo.giftMoney// 是否赠送保价发货
    cargoNameStr = mData2.cargoList.toCommaString {
        it.cargoName
    }
    cargoMoney = mData2.orderInfo.cargoMoney// 货物价值

    //判断费用政策类型
    policyType = mData2.getPolicyType()
    // Unlike the normal variant, policyType above takes getPolicyType's result directly, with no
    // orEmpty fallback. The changed receiver is returned.
    return this
}

//查询下单金额信息
data class ReqQueryMobileDepositInfoForOrder(
    var orderModel: String = "",//下单仓
    var isDesignCarrier: String = "",//是否指定承运商（"0":"自由竞价""1":"指定承运商"））
    var totalMoney: String = "",//填写预计运费总金额
    var policyFlag: String = "",//是否开启梧桐优选（Y:NULL:否）
    var despatchStart: String? = null,//发货仓库ID
    var despatchPro: String = "",//发货仓库所在省
    var despatchCity: String = "",//发货仓库所在市
    var despatchDis: String = "",//发货仓库所在区
    var despatchPlace: String = "",//装车详细地址
    var despatchCoordinateX: String = "",//装车地经度
    var despatchCoordinateY: String = "",//装车地纬度
    var deliverPro: String = "",//收货所在省
    var deliverCity: String = "",//收货所在市
    var deliverDis: String = "",//收货所在区
    var deliverPlace: String = "",//卸车详细地址
    var deliverCoordinateX: String = "",//卸车地经度
    var deliverCoordinateY: String = "",//卸车地纬度
    var batchPublishNum: String = "",//批量发布车辆数
    var giftMoney: String = "",//补贴运费总金额
    var cargoNameStr: String = "",//货物描述
    var cargoMoney: String = "",//货物金额
    var policyType: String = "1",//（流向政策 1 驾驶员入库 2提货单 ）
    var weight: String = "",//重量
    var ltcOrderFlag: String = "",//是否是长协禁止下单 0 不是 1 是
    var consignorChildId: String? = null,//企业子账号id
    var coldChainTransportationType: String? = null,//冷链类型
) : BaseNewRequest<BaseRsp<RspQueryMobileDepositInfoForOrder>>("oms-consignor-app/order/addConsignorOrder/queryMobileDepositInfoForOrder")
