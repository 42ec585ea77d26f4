package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Single multiFlag string that defaults to "0" when absent.
 */
data class RspQueryMultiFlag(val multiFlag: String = "0") : ResultData()
