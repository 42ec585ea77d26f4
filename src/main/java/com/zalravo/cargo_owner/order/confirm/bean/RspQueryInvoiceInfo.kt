/*
 * Response reporting whether electronic and paper invoice details are complete, each flag 0 or 1.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

class RspQueryInvoiceInfo(
        val isTaxPerfertFlag: Int? = null,//电子发票(0:未完善,1:已完善)
        val isPaperPerfertFlag: Int? = null) //纸质发票(0:未完善,1:已完善)
    : ResultData()
