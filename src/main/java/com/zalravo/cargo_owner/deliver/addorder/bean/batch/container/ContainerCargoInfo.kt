package com.zalravo.cargo_owner.deliver.addorder.bean.batch.container

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList

/**
 * Weight defaults to unit "3" and the category to "1"; the dimension and warehouse fields stay
 * null until filled in.
 */
data class  ContainerCargoInfo(
    var cargoName: String = "",//货物名称
    var cargoVersion: String? = null,//货物型号
    var cargoCategory: String = "1",//货物类型
    var weight: String = "",//货重
    var containerAllWeight: String = "",//总货重
    var containerName: String = "",//集装箱名称
    var unit: String = "3",//货重单位
    var cargoLength: String? = null,//长
    var cargoWidth: String? = null,//宽
    var cargoHeight: String? = null,//高
    var pack: String = "",//包装
    var warehouseName: String? = null,//仓库名称

    var warehouseLocation: String? = null,//仓库位置
    var cargoCode: String? = null,//货物编号
    var cargoStandardUnitCount: String? = null,//货物标准个数
    var cargoStandardUnitWeight: String? = null,//货物标准重量

    var containerItem: ContainerList? = null,
    var cargoAttributeInfo : MutableList<RspQueryCargoAttributeList>? = null
) {

}
