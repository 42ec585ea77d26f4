/*
 * Response listing package types as RspDeliverBeanInfo entries, defaulting to an empty list.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.http.entity.ResultData

data class RspQueryPackTypeList constructor(
        var packTypes: List<RspDeliverBeanInfo> = emptyList()
):ResultData()
