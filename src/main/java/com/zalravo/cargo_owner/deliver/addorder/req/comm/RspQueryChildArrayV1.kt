/*
 * Response extending ResultData that carries the child entries as a single list, defaulting to an
 * empty list.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

class RspQueryChildArrayV1( val childArray: List<RspQueryChildArray> = arrayListOf()) : ResultData()
