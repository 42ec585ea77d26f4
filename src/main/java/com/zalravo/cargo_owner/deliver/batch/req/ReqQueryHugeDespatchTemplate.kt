/*
 * Declares a request for the queryHugeDespatchTemplate path, whose reply wraps a PageList of
 * RspQueryHugeDespatchTemplate entries inside BaseRsp.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * This is a plain class rather than a data class, so Kotlin generates no equals, hashCode or copy
 * for it.
 */
class ReqQueryHugeDespatchTemplate(var hugeOrderId: String? = null) : BaseNewRequest<BaseRsp<PageList<RspQueryHugeDespatchTemplate>>>(
    "oms-consignor-app/consignor/template/queryHugeDespatchTemplate"
)
