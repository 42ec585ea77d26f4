/*
 * One cargo entry on a receipt, listed in the bean's deliverCargoArray and receiveCargoArray.
 * showUnit turns its unit code into a unit word.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class ReturnedOrderDetailCargo(
        var cargoId: String? = null,
        var cargoName: String? = null,
        var cargoCategory: String? = null,
        var beforeCargoWeight: String? = null,
        var weight: String? = null,
        var unit: String? = null,// 单位 1：吨、2：方、3：箱
        var weightRatio: String? = null,
)
