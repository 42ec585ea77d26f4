/*
 * Builds the queryPersonPolicy request: a mutable class holding order, money, cargo and address
 * fields, plus two setData extensions that fill it from either an OrderInfo or a HugeOrderInfo,
 * together with the OrderAddressInfo and the cargo list. Both overloads assign the fields in place
 * and return the same instance, so a caller can chain ReqQueryPersonPolicy().setData(...) and pass
 * the result straight on. Only the HugeOrderInfo overload sets vehicleNum, so with OrderInfo that
 * field keeps its prior value, which is null by default.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoCategory
import com.zalravo.comm.utils.ex.CollectionUtil

/**
 * Fields are var so that setData can fill them after construction; coldChainTransportationType is
 * non-null and starts as "0", while every other field starts as null.
 */
class ReqQueryPersonPolicy(
    var orderType: String? = null,
    var orderModel: String? = null,
    var freightType: String? = null,
    var cargoCategory: String? = null,
    var vehicleNum: String? = null,
    var weight: String? = null,
    var policyMoney: String? = null,
    var blockPolicyMoney: String? = null,
    var cargoNameStr: String? = null,
    var despatchPro: String? = null,
    var despatchCity: String? = null,
    var despatchDis: String? = null,
    var despatchPlace: String? = null,
    var despatchCoordinateX: String? = null,
    var despatchCoordinateY: String? = null,
    var deliverPro: String? = null,
    var deliverCity: String? = null,
    var deliverDis: String? = null,
    var deliverPlace: String? = null,
    var deliverCoordinateX: String? = null,
    var deliverCoordinateY: String? = null,
    var coldChainTransportationType: String = "0",
    var consignorNoTaxMoney: String? = null,
    var freightCalculationBase: String? = null
) : BaseNewRequest<BaseRsp<RspQueryPersonPolicy>>("oms-consignor-app/consignor/checkConsignor/queryPersonPolicy") {
}

/**
 * Overwrites every field except vehicleNum. orderType comes from the caller's mOrderType, while
 * orderModel and freightType come from the order.
 */
fun ReqQueryPersonPolicy.setData(
    mOrderType: String,
    orderInfo: OrderInfo,
    orderAddressInfo: OrderAddressInfo,
    cargoList: MutableList<CargoInfo>
): ReqQueryPersonPolicy {
    orderType = mOrderType
    coldChainTransportationType = orderInfo.coldChainTransportationType
    orderModel = orderInfo.orderModel
    freightType = orderInfo.freightType
    // The money fields are renamed on the way in: totalAmount becomes policyMoney and blockMoney
    // becomes blockPolicyMoney.
    policyMoney = orderInfo.totalAmount
    blockPolicyMoney = orderInfo.blockMoney
    despatchPro = orderAddressInfo.despatchPro
    despatchCity = orderAddressInfo.despatchCity
    despatchDis = orderAddressInfo.despatchDis
    despatchPlace = orderAddressInfo.despatchPlace
    despatchCoordinateX = orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = orderAddressInfo.despatchCoordinateY
    deliverPro = orderAddressInfo.deliverPro
    deliverCity = orderAddressInfo.deliverCity
    deliverDis = orderAddressInfo.deliverDis
    deliverPlace = orderAddressInfo.deliverPlace
    deliverCoordinateX = orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = orderAddressInfo.deliverCoordinateY
    // cargoNameStr is built by CollectionUtil.toCommaString from each cargo's cargoName;
    // cargoCategory and weight come from the cargoCategory and allWeight extensions on the whole
    // list.
    cargoNameStr = CollectionUtil.toCommaString(cargoList) {
        it.cargoName
    }
    cargoCategory = cargoList.cargoCategory
    weight = cargoList.allWeight
    consignorNoTaxMoney = orderInfo.consignorNoTaxMoney
    freightCalculationBase=orderInfo.freightCalculationBase
    return this
}

/**
 * Batch variant with the same mapping as the OrderInfo overload, except that it reads from
 * HugeOrderInfo and also sets vehicleNum.
 */
fun ReqQueryPersonPolicy.setData(
    mOrderType: String,
    hugeOrderInfo: HugeOrderInfo,
    orderAddressInfo: OrderAddressInfo,
    cargoList: MutableList<CargoInfo>
): ReqQueryPersonPolicy {
    orderType = mOrderType
    coldChainTransportationType = hugeOrderInfo.coldChainTransportationType
    orderModel = hugeOrderInfo.orderModel
    freightType = hugeOrderInfo.freightType
    policyMoney = hugeOrderInfo.totalAmount
    blockPolicyMoney = hugeOrderInfo.blockMoney
    // This is the one field that this overload writes and the OrderInfo overload leaves untouched.
    vehicleNum = hugeOrderInfo.vehicleNum
    despatchPro = orderAddressInfo.despatchPro
    despatchCity = orderAddressInfo.despatchCity
    despatchDis = orderAddressInfo.despatchDis
    despatchPlace = orderAddressInfo.despatchPlace
    despatchCoordinateX = orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = orderAddressInfo.despatchCoordinateY
    deliverPro = orderAddressInfo.deliverPro
    deliverCity = orderAddressInfo.deliverCity
    deliverDis = orderAddressInfo.deliverDis
    deliverPlace = orderAddressInfo.deliverPlace
    deliverCoordinateX = orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = orderAddressInfo.deliverCoordinateY
    cargoNameStr = CollectionUtil.toCommaString(cargoList) {
        it.cargoName
    }
    cargoCategory = cargoList.cargoCategory
    weight = cargoList.allWeight
    consignorNoTaxMoney = hugeOrderInfo.consignorNoTaxMoney
    freightCalculationBase=hugeOrderInfo.freightCalculationBase
    return this
}
