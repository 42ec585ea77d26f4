/*
 * Mutable holder for the deliver side of an order change: sender details, region, detail address,
 * coordinates as strings, and the loading time window. Every property has a default, so an
 * instance can be created with no arguments and filled field by field.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.bean

import com.zalravo.comm.data.entity.ECityAddress

/**
 * Being a data class, it gets equals, hashCode, copy and toString over all ten properties.
 */
data class OrderChangeDeliverData(
        //发货公司名称
        var deliverCompanyName: String = "",
        //发货人
        var deliverName: String = "",
        //联系电话
        var deliverMobile: String = "",
        //地址
        var deliverArea: ECityAddress = ECityAddress(),
        //详细地址
        var deliverPlace: String = "",
        //经度
        var deliverCoordinateX: String = "",
        //纬度
        var deliverCoordinateY: String = "",
        //装货时间(开始时间)
        var despatchStart: String = "",
        //装货时间(结束时间)
        var despatchEnd: String = "",
        var receiveDate: String = ""


)
