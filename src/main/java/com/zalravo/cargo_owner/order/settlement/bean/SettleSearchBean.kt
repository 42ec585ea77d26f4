/*
 * Holds optional settlement search filters, each a mutable nullable string defaulting to null, so
 * a caller sets only the filters it uses.
 */
package com.zalravo.cargo_owner.order.settlement.bean

class SettleSearchBean(
        var searchOrderId: String? = null,//运单ID
        var searchPlateNumber: String? = null,//车牌号
        var searchCargoName: String? = null,//货物名称
        var despatchPlace: String? = null,//发货地
        var deliverPlace: String? = null,//收货地
        var searchPublishChildId: String? = null,//发布子单号
        var searchCarrierName: String? = null,//承运商名称
        var quickSettleFlag: String? = null,//是否快速结算
        var periodFlag: String? = null,//是否月结
)
