package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

/**
 * "dataList":[{"upSettlePartId":"upSettlePartId","upSettlePartName":"upSettlePartName"}]
 * "defaultSettlePartId": "54",
"defaultSettlePartName": ""
 */
 class RspQueryDrawMoneyListV1(
     val defaultSettlePartId: String? = null,
     val defaultSettlePartName: String? = null,
     val dataList: List<RspQueryConsignorSub>? = null) : ResultData()
