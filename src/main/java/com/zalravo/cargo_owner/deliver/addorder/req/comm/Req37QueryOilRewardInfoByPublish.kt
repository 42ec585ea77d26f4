package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatConsignorNoTaxMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatConsignorNoTaxMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatConsignorNoTaxMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatConsignorNoTaxMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor

/**
 * 发布订单时查询油卡奖励信息
 */
class Req37QueryOilRewardInfoByPublish(
        //油卡计算方式
        var oilCalculateType: String? = null,
        //油卡比例
        var oilPercent: String? = null,
        //气卡比例
        var gasPercent: String? = null,
        //油卡固定额度
        var oilFixedCredit: String? = null,
        //气卡固定额度
        var gasFixedCredit: String? = null,
        //	总金额
        var totalMoney: String? = null,
        //运单分类
        var orderModel: String? = null,
        //指定标识
        var specifyFlag: String? = null,
        //发货地省
        var despatchPro: String? = null,
        //发货地市
        var despatchCity: String? = null,
        //发货地县
        var despatchDis: String? = null,
        //发货地地址
        var despatchPlace: String? = null,
        //发货地坐标x
        var despatchCoordinateX: String? = null,
        //发货地坐标y
        var despatchCoordinateY: String? = null,
        //收货地省
        var deliverPro: String? = null,
        //收货地市
        var deliverCity: String? = null,
        //收货地县
        var deliverDis: String? = null,
        //收货地地址
        var deliverPlace: String? = null,
        //收货地坐标x
        var deliverCoordinateX: String? = null,
        //收货地坐标y
        var deliverCoordinateY: String? = null,
        //运费类型
        var freightType: String? = null,
        //车辆数
        var vehicleNum: String? = null,
        //	不含税运费
        var consignorNoTaxMoney: String? = null,
        //	运费计算基数
        var freightCalculationBase: String? = null
) : BaseNewRequest<BaseRsp<Rsp37QueryOilRewardInfoByPublish>>("oms-consignor-app/order/addOuterCommonOrder/queryOilRewardInfoByPublish")

/**
 * Copies the fields the oil reward query needs from a standard order. Fields come from orderInfo
 * and orderAddressInfo, and the same receiver is returned so the call can be chained.
 */
fun Req37QueryOilRewardInfoByPublish.setDataReq37QueryOilRewardInfoByPublish(mData: ReqAddOrderForSeniorConsignor): Req37QueryOilRewardInfoByPublish {
    // The oil and gas settings below are copied as they stand, with no check or default. Whatever
    // orderInfo holds, including null, goes into the query.
    oilCalculateType = mData.orderInfo.oilCalculateType
    orderModel = mData.orderInfo.orderModel
    freightType = mData.orderInfo.freightType
    oilPercent = mData.orderInfo.oilPercent
    gasPercent = mData.orderInfo.gasPercent
    oilFixedCredit = mData.orderInfo.oilFixedCredit
    gasFixedCredit = mData.orderInfo.gasFixedCredit
    // totalMoney comes from the formatRealTotalMoney extension for this order type, not from a raw
    // orderInfo field. The normal, batch, nil and pack packages each define their own version, and
    // the argument's type picks which one runs.
    totalMoney = mData.formatRealTotalMoney()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoney()
    freightCalculationBase = mData.orderInfo.freightCalculationBase
    specifyFlag = mData.orderInfo.specifyFlag
    // Despatch and deliver address parts and coordinates are copied as pairs. X and Y must come
    // from the same address block, or the query gets a point that belongs to neither end.
    despatchPro = mData.orderAddressInfo.despatchPro
    despatchCity = mData.orderAddressInfo.despatchCity
    despatchDis = mData.orderAddressInfo.despatchDis
    despatchPlace = mData.orderAddressInfo.despatchPlace
    despatchCoordinateX = mData.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData.orderAddressInfo.despatchCoordinateY
    deliverPro = mData.orderAddressInfo.deliverPro
    deliverCity = mData.orderAddressInfo.deliverCity
    deliverDis = mData.orderAddressInfo.deliverDis
    deliverPlace = mData.orderAddressInfo.deliverPlace
    deliverCoordinateX = mData.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData.orderAddressInfo.deliverCoordinateY
    // Returns the same receiver rather than a copy, so the caller's request object is changed in
    // place.
    return this
}

/**
 * Same mapping for ReqAddTenderOrderForSeniorConsignor. Here both money fields come from the format
 * extensions, and no raw orderInfo value replaces consignorNoTaxMoney afterwards.
 */
fun Req37QueryOilRewardInfoByPublish.setDataReq37QueryOilRewardInfoByPublish(mData: ReqAddTenderOrderForSeniorConsignor): Req37QueryOilRewardInfoByPublish {
    oilCalculateType = mData.orderInfo.oilCalculateType
    orderModel = mData.orderInfo.orderModel
    freightType = mData.orderInfo.freightType
    oilPercent = mData.orderInfo.oilPercent
    gasPercent = mData.orderInfo.gasPercent
    oilFixedCredit = mData.orderInfo.oilFixedCredit
    gasFixedCredit = mData.orderInfo.gasFixedCredit
    totalMoney = mData.formatRealTotalMoney()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoney()
    freightCalculationBase = mData.orderInfo.freightCalculationBase
    specifyFlag = mData.orderInfo.specifyFlag
    despatchPro = mData.orderAddressInfo.despatchPro
    despatchCity = mData.orderAddressInfo.despatchCity
    despatchDis = mData.orderAddressInfo.despatchDis
    despatchPlace = mData.orderAddressInfo.despatchPlace
    despatchCoordinateX = mData.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData.orderAddressInfo.despatchCoordinateY
    deliverPro = mData.orderAddressInfo.deliverPro
    deliverCity = mData.orderAddressInfo.deliverCity
    deliverDis = mData.orderAddressInfo.deliverDis
    deliverPlace = mData.orderAddressInfo.deliverPlace
    deliverCoordinateX = mData.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData.orderAddressInfo.deliverCoordinateY
    return this
}

/**
 * For huge orders, the fields come from hugeOrderInfo and hugeOrderAddressInfo instead of
 * orderInfo and orderAddressInfo. The target fields are the same, so the query looks alike for
 * every order type.
 */
fun Req37QueryOilRewardInfoByPublish.setDataReq37QueryOilRewardInfoByPublish(mData: ReqAddHugeOrderForSeniorConsignor): Req37QueryOilRewardInfoByPublish {
    oilCalculateType = mData.hugeOrderInfo.oilCalculateType
    orderModel = mData.hugeOrderInfo.orderModel
    freightType = mData.hugeOrderInfo.freightType
    oilPercent = mData.hugeOrderInfo.oilPercent
    gasPercent = mData.hugeOrderInfo.gasPercent
    oilFixedCredit = mData.hugeOrderInfo.oilFixedCredit
    gasFixedCredit = mData.hugeOrderInfo.gasFixedCredit
    totalMoney = mData.formatRealTotalMoney()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoney()
    freightCalculationBase = mData.hugeOrderInfo.freightCalculationBase
    specifyFlag = mData.hugeOrderInfo.specifyFlag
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
    return this
}

/**
 * The whole pack order also reads hugeOrderInfo and hugeOrderAddressInfo. Its money values come
 * from the pack package's format extensions, picked by the argument type.
 */
fun Req37QueryOilRewardInfoByPublish.setDataReq37QueryOilRewardInfoByPublish(mData: ReqAddHugeWholePackOrderForSeniorConsignor): Req37QueryOilRewardInfoByPublish {
    oilCalculateType = mData.hugeOrderInfo.oilCalculateType
    orderModel = mData.hugeOrderInfo.orderModel
    freightType = mData.hugeOrderInfo.freightType
    oilPercent = mData.hugeOrderInfo.oilPercent
    gasPercent = mData.hugeOrderInfo.gasPercent
    oilFixedCredit = mData.hugeOrderInfo.oilFixedCredit
    gasFixedCredit = mData.hugeOrderInfo.gasFixedCredit
    // formatRealTotalMoney and formatConsignorNoTaxMoney resolve to the pack package's extensions.
    // Mixing up imports with the same name would quietly switch which calculation applies.
    totalMoney = mData.formatRealTotalMoney()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoney()
    freightCalculationBase = mData.hugeOrderInfo.freightCalculationBase
    specifyFlag = mData.hugeOrderInfo.specifyFlag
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
    return this
}

/**
 * LTC order mapping. It reads orderInfo and orderAddressInfo, and its money values come from the
 * nil package's format extensions.
 */
fun Req37QueryOilRewardInfoByPublish.setDataReq37QueryOilRewardInfoByPublish(mData: ReqAddLTCOrderForSeniorConsignor): Req37QueryOilRewardInfoByPublish {
    oilCalculateType = mData.orderInfo.oilCalculateType
    orderModel = mData.orderInfo.orderModel
    freightType = mData.orderInfo.freightType
    oilPercent = mData.orderInfo.oilPercent
    gasPercent = mData.orderInfo.gasPercent
    oilFixedCredit = mData.orderInfo.oilFixedCredit
    gasFixedCredit = mData.orderInfo.gasFixedCredit
    totalMoney = mData.formatRealTotalMoney()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoney()
    freightCalculationBase = mData.orderInfo.freightCalculationBase
    specifyFlag = mData.orderInfo.specifyFlag
    despatchPro = mData.orderAddressInfo.despatchPro
    despatchCity = mData.orderAddressInfo.despatchCity
    despatchDis = mData.orderAddressInfo.despatchDis
    despatchPlace = mData.orderAddressInfo.despatchPlace
    despatchCoordinateX = mData.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData.orderAddressInfo.despatchCoordinateY
    deliverPro = mData.orderAddressInfo.deliverPro
    deliverCity = mData.orderAddressInfo.deliverCity
    deliverDis = mData.orderAddressInfo.deliverDis
    deliverPlace = mData.orderAddressInfo.deliverPlace
    deliverCoordinateX = mData.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData.orderAddressInfo.deliverCoordinateY
    return this
}
