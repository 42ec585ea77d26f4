/*
 * Generic container page whose rootArray element type E is chosen by the caller. It sits alongside
 * nullable string fields for container type, unit price, cargo category and total count.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

class ContainerPageList<E>(
        /**
         * 箱号集合
         */
        var rootArray: ArrayList<E>? = null,
        /**
         * 箱型
         */
        var containerName: String? = null,
        /**
         * 箱型单价
         */
        var containerUnitMoney: String? = null,
        /**
         * 货物品类
         */
        var cargoCategory: String? = null,
        /**
         * 箱号总量
         */
        var containerTotalNoCount: String? = null
) : ResultData()
