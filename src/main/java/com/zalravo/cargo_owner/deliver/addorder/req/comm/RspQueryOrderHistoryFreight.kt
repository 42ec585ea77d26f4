package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**查询历史运费
 */
data class RspQueryOrderHistoryFreight(
    var isShow: String? = null,
    var near7DaysMaxTonKmPrice: String? = null,
    var near7DaysMinTonKmPrice: String? = null,
    var near30DaysMaxTonKmPrice: String? = null,
    var near30DaysMinTonKmPrice: String? = null
) : ResultData()
