/*
 * Response body for ReqQueryTmsChangeContractFlag; haveTmsContractFlag defaults to false but may
 * be null.
 */
package com.zalravo.cargo_owner.order.change.model.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryTmsChangeContractFlag(var haveTmsContractFlag: Boolean? = false) : ResultData()
