/*
 * Holds the editable state of one container cargo entry: cargo name and attributes, box sizes and
 * weights, loading warehouse, overload-warning settings and the chosen containers. Every property
 * has a default, so an instance can start empty and be filled in step by step.
 */
package com.zalravo.cargo_owner.deliver.bean

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList

/**
 * Quantities and weights are kept as strings, so any arithmetic must parse them first. The default
 * list is created fresh for each new instance, but copy() is shallow and shares that list.
 */
data class DeliverContainerCargoDetailsData(
    var cargoName: DeliverCargoNameData = DeliverCargoNameData(),
    var cargoVersion: String? = "", //货物版本
    var cargoCategory: String = "3", //货物种类
    var total: String = "",//货物数量
    var pack: String = "", //包装
    var cargoVolume: String = "", //预估体积
    var warehouseName: String? = "", //仓库名称
    var warehouseAddr: String? = "", //装货地址
    var warehouseLocation: String? = "", //地址坐标
    var cargoLength: String? = "",//长
    var cargoWidth: String? = "",//宽
    var cargoHeight: String? = "",//高
    var cargoStandardUnitWeight: String? = "", //每箱货重
    var needWarningFlag: String = "", //是否开启超载预警
    var warningWeight: String = "0", //预警重量
    var checkEarlyWarning: String = "", //超载预警
    var containerAllWeight: String = "",
    var containerName: String = "", // 集装箱名称
    var containerNum: String = "", // 集装箱数量
    var containerItem: ContainerList? = null,
    var hugeOrderContainerInfo: MutableList<ContainerList> = mutableListOf(),
    var cargoStandardUnitCount: String? = "", //要运送的箱数
    var cargoAttributeList: List<RspQueryCargoAttributeList>? = null,// 货物属性
    ) {

}
