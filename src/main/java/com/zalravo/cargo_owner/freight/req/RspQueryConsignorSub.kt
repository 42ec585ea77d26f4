package com.zalravo.cargo_owner.freight.req

/**
 * "dataList":[{"upSettlePartId":"upSettlePartId","upSettlePartName":"upSettlePartName"}]
 */
 class RspQueryConsignorSub(
    var upSettlePartId: String? = null,
    var upSettlePartName: String? = null
 )
