package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * 查询货物信息列表
 */
data class RspQueryCargoTypeList(
    var cargoTypes: List<RspDeliverBeanInfo> = listOf()
) : ResultData()
