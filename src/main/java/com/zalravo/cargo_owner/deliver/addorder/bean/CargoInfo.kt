package com.zalravo.cargo_owner.deliver.addorder.bean

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoWholePackDetailsData

/**
 * Every field has a default, so a CargoInfo can be built with no arguments. Text fields start as
 * empty strings rather than null; only vehicleNum and cargoAttributeInfo may be null.
 * cargoCategory alone starts with a value, "1". batchNoList starts as an empty list.
 */
data class CargoInfo (
    var id: String = "",
    /** 货物名称  */
    var cargoName: String = "",
    var cargoVersion: String = "",
    /** 货物类型    */
    var cargoCategory: String = "1",
    /** 货物的重量   */
    var weight: String = "",
    var unit: String = "",
    /** 货物的长   */
    var cargoLength: String = "",
    /** 货物的宽   */
    var cargoWidth: String = "",
    /** 货物的高   */
    var cargoHeight: String = "",
    /** 包装   */
    var pack: String = "",
    /** 货物仓库名称   */
    var warehouseName: String = "",
    /** 货物所在地   */
    var warehouseLocation: String = "",
    /** 货物所在详细地址   */
    var warehouseAddr: String = "",
    /** 审核标志  */
    var auditFlag: String = "",
    /** 货物标准单位重量  */
    var cargoStandardUnitWeight: String = "",
    /**货物标准件数  */
    var cargoStandardUnitCount: String = "",
    /** 货物计量方式    */
    var cargoCalculateType: String = "",
    /**货物标准单位   */
    var cargoStandardCountType: String = "",
    /**货物批次集合    */
    var batchNoList:List<DeliverCargoWholePackDetailsData> = arrayListOf(),
    var vehicleNum: String? = null,
    var cargoAttributeInfo:List<RspQueryCargoAttributeList>? = null
)
