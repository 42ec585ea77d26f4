package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.computeGuideNum
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatConsignorNoTaxMoneyV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoneyV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getPolicyType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getPolicyType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor

/**
 * 发货页面-查询大额政策单
 */
data class Req18QueryHugeOrderPolicyInfo(
    /**
     * 货物名称
     */
    var cargoNameStr: String = "",
    //轨迹模式（取默认不可选：(0-以上选择或推荐）
    var orderModel: String = "",
    /**
     * 末端配送补贴金额（单位：元）
     */
    var giftMoney: String = "",
    /**
     * 大额政策次数
     */
    var policyTimes: String = "",
    /**
     * 是否变更政策至承运商 是-1  否-0
     */
    var changePolicyToCarrier: String = "",
    //互通货物重量
    var weight: String = "",
    //发货详细地址省
    var despatchPro: String? = null,
    //发货详细地址市
    var despatchCity: String? = null,
    //发货详细地址区
    var despatchDis: String? = null,
    //发货详细地址
    var despatchPlace: String? = null,
    //发货详细地址经度
    var despatchCoordinateX: String? = null,
    //发货详细地址纬度
    var despatchCoordinateY: String? = null,
    //收货详细地址省
    var deliverPro: String? = null,
    //收货地址市
    var deliverCity: String? = null,
    //收货地址区
    var deliverDis: String? = null,
    //收货详细地址
    var deliverPlace: String? = null,
    //收货地址经度
    var deliverCoordinateX: String? = null,
    //收货地址纬度
    var deliverCoordinateY: String? = null,
    //计价战略 1：重量 2:体积
    var policyType: String? = "1",
    //单位
    var unit: String? = null,
    //货物总费用
    var cargoMoney: String = "",
    //订单总额（包含互通费用、货物费用、增值服务费用）-保价费用
    var totalMoney: String = "",
    //体积
    var vehicleWeight: String? = null,
    //是否冷链货物类型(1：非冷链，2：合同冷链)
    var coldChainTransportationType: String? = null,
    //实际运费
    var consignorNoTaxMoney: String? = null,
    //计费基础(0---期望，1---实际)
    var freightCalculationBase: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryHugeOrderPolicyInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryHugeOrderPolicyInfo")

/**
 * Fills the policy query from a batch huge order. Money, vehicle weight and policy type come from
 * the batch extension functions, so they follow that order type's own formatting rules.
 */
fun Req18QueryHugeOrderPolicyInfo.setData(mData: ReqAddHugeOrderForSeniorConsignor){
    coldChainTransportationType = mData.hugeOrderInfo.coldChainTransportationType
    cargoNameStr = mData.hugeCargoInfo.cargoName
    orderModel = mData.hugeOrderInfo.orderModel
    giftMoney = mData.hugeOrderInfo.giftMoney
    // Always "1" here; this request never asks for more than one policy time.
    policyTimes = "1"
    weight = mData.hugeCargoInfo.weight

    changePolicyToCarrier = mData.hugeOrderInfo.changePolicyToCarrier

    despatchPro = mData.hugeOrderAddressInfo.despatchPro
    despatchCity = mData.hugeOrderAddressInfo.despatchCity
    despatchDis = mData.hugeOrderAddressInfo.despatchDis
    despatchPlace = mData.hugeOrderAddressInfo.despatchPlace
    despatchCoordinateX = mData.hugeOrderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData.hugeOrderAddressInfo.despatchCoordinateY

    deliverPro = mData.hugeOrderAddressInfo.deliverPro
    deliverCity = mData.hugeOrderAddressInfo.deliverCity
    deliverDis = mData.hugeOrderAddressInfo.deliverDis
    deliverPlace = mData.hugeOrderAddressInfo.deliverPlace
    deliverCoordinateX = mData.hugeOrderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData.hugeOrderAddressInfo.deliverCoordinateY
    unit = mData.hugeCargoInfo.unit

    // Taken from the batch extensions, not the pack ones imported with the same names; overload
    // resolution picks them by receiver type.
    cargoMoney = mData.formatCargoMoney()
    // The batch order uses the V1 total, while the whole-pack overload below uses
    // formatRealTotalMoney.
    totalMoney = mData.formatRealTotalMoneyV1()
    vehicleWeight = mData.computeGuideNum()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoneyV1()
    freightCalculationBase = mData.hugeOrderInfo.freightCalculationBase
    policyType = mData.getPolicyType()
}

/**
 * Whole-pack variant. It leaves coldChainTransportationType, orderModel, vehicleWeight,
 * consignorNoTaxMoney and freightCalculationBase unset, so they keep whatever value the request
 * already held.
 */
fun Req18QueryHugeOrderPolicyInfo.setData(mData: ReqAddHugeWholePackOrderForSeniorConsignor){
    cargoNameStr = mData.hugeCargoInfo.cargoName
    giftMoney = mData.hugeOrderInfo.giftMoney
    policyTimes = "1"
    weight = mData.hugeCargoInfo.weight

    changePolicyToCarrier = mData.hugeOrderInfo.changePolicyToCarrier

    despatchPro = mData.hugeOrderAddressInfo.despatchPro
    despatchCity = mData.hugeOrderAddressInfo.despatchCity
    despatchDis = mData.hugeOrderAddressInfo.despatchDis
    despatchPlace = mData.hugeOrderAddressInfo.despatchPlace
    despatchCoordinateX = mData.hugeOrderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData.hugeOrderAddressInfo.despatchCoordinateY

    deliverPro = mData.hugeOrderAddressInfo.deliverPro
    deliverCity = mData.hugeOrderAddressInfo.deliverCity
    deliverDis = mData.hugeOrderAddressInfo.deliverDis
    deliverPlace = mData.hugeOrderAddressInfo.deliverPlace
    deliverCoordinateX = mData.hugeOrderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData.hugeOrderAddressInfo.deliverCoordinateY
    unit = mData.hugeCargoInfo.unit

    // Resolves to the pack extensions because the receiver is
    // ReqAddHugeWholePackOrderForSeniorConsignor.
    cargoMoney = mData.formatCargoMoney()
    totalMoney = mData.formatRealTotalMoney()
    policyType = mData.getPolicyType()
}
