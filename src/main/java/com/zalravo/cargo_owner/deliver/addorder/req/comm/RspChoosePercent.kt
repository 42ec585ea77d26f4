package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * 承运商返回百分率
 */
class RspChoosePercent(var percent: String? = null)
