package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.comm.http.entity.ResultData

/**
 * 货物名称和托运人列表
 */
data class  RspQueryCargoConsignorList(
    var offenCargoConsignorList: List<DeliverCargoNameData>? = listOf(),
    var notOffenCargoConsignorList: List<DeliverCargoNameData>? = listOf()
) : ResultData()
