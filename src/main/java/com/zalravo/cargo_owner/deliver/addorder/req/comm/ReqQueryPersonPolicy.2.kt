package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.getAllWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoCategory
import com.zalravo.comm.utils.ex.CollectionUtil

/**
 * Fills this request in place from a normal order, its addresses and its cargo list, and returns
 * the same instance so the call can be chained. Every field is overwritten, so values from an
 * earlier call do not survive.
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
    // Cargo names are joined with commas in list order. An empty list gives whatever toCommaString
    // yields for no items.
    cargoNameStr = CollectionUtil.toCommaString(cargoList) {
        it.getCargoName()
    }
    cargoCategory = cargoList.getCargoCategory()
    weight = cargoList.getAllWeight()
    // Taken from the order's accessor, not a stored field, so it reflects the order state at the
    // moment setData runs.
    consignorNoTaxMoney = orderInfo.getConsignorNoTaxMoney()
    freightCalculationBase=orderInfo.getFreightCalculationBase()
    return this
}

/**
 * Batch-order variant. It matches the normal-order version except that it also copies vehicleNum.
 * Keep both in step when a field is added to either.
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
    // Only the batch variant sets this, so a request filled from a normal order leaves vehicleNum
    // unchanged.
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
        it.getCargoName()
    }
    cargoCategory = cargoList.getCargoCategory()
    weight = cargoList.getAllWeight()
    consignorNoTaxMoney = hugeOrderInfo.getConsignorNoTaxMoney()
    freightCalculationBase=hugeOrderInfo.getFreightCalculationBase()
    return this
}
