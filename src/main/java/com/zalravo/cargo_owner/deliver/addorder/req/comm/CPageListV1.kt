package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * The dictionary config reply: its entries in records.
 */
class CPageListV1(var records: MutableList<RespTypeMapV1> = mutableListOf()) : ResultData()
