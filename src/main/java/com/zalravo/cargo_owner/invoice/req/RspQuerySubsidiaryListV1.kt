/*
 * Response extending ResultData that wraps a nullable list of RspQuerySubsidiaryList entries.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQuerySubsidiaryListV1(
    val subsidiaryList: List<RspQuerySubsidiaryList>? = null
) : ResultData()
