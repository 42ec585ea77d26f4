/*
 * Represents one offline order record as an HTTP response entity, extending ResultData so it
 * carries that base type's fields alongside its own. Every property is a nullable var starting at
 * null, so any field missing from the response stays null and callers must check before use.
 * Nested classes model the list-valued fields.
 */
package com.zalravo.cargo_owner.offline.model

import com.zalravo.comm.http.entity.ResultData

class OfflineResp : ResultData(){

    var allCargoName: String? = null
    var blockMoney: String? = null
    var cargoCategory: Int? = null
    var carrierCustomerName: String? = null
    var carrierMobile: String? = null
    var carrierUserId: String? = null
    var consignorState: Int? = null
    var createdTime: String? = null
    var dealFlag: Int? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var deliverPlace: String? = null
    var deliverPro: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var despatchPlace: String? = null
    var despatchPro: String? = null
    /**
     * These display amounts are Strings, while the pbConsignor counterparts below are Doubles, so
     * the two pairs are read and formatted differently.
     */
    var displayMoney: String? = null
    var displayUnitMoney: String? = null
    var expectPeriod: Long? = null
    var expectTime: String? = null
    var freightType: Int? = null
    var monitorFlag: Int? = null
    var orderCurrentState: String? = null
    var orderCurrentStateId: String? = null
    var orderId: String? = null
    var orderMark: String? = null
    var orderModel: Int? = null
    var orderState: Int? = null
    var pbConsignorDisplayMoney: Double? = null
    var pbConsignorDisplayUnitMoney: Double? = null
    var plateNumber: String? = null
    var policyFlag: Int? = null
    var querySource: Int? = null
    var queryType: Int? = null
    var receiptFlag: Int? = null
    var republishFlag: Int? = null
    var selfComment: String? = null
    var source: Int? = null
    var specifyFlag: String? = null
    var title: String? = null
    var validityPeriod: Long? = null
    var validityTime: String? = null
    var vehicleLength: String? = null
    var vehicleNames: String? = null
    var vehicleType: String? = null
    var weight: Double? = null
    var buttonObj: List<ButtonObjDTO>? = null

    var vehicleNameJsonArray: List<VehicleNameJsonArrayDTO>? = null

    var specifyCarrierJsonArray: List<SpecifyCarrierJsonArrayDTO>? = null

    /**
     * One entry per button: a label and a nullable flag, where null is distinct from false.
     */
    class ButtonObjDTO {
        var btnName: String? = null
        var btnState: Boolean? = null
    }

    /**
     * Pairs a driver name with a plate number, separate from the top-level plateNumber field.
     */
    class VehicleNameJsonArrayDTO {
        var driverUserName: String? = null
        var plateNumber: String? = null
    }


    class SpecifyCarrierJsonArrayDTO



}
