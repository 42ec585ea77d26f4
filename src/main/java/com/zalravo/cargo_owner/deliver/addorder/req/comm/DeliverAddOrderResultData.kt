package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * 添加运单结果
 */
open class DeliverAddOrderResultData : ResultData() {
    /** 缺少身份证信息时随结果返回的地址 id */
    var addressId: String? = null
}
