/*
 * Response extending ResultData that splits consignor cargo names into an unapproved list and an
 * approved list, along with paging fields.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.comm.http.entity.ResultData

/**
 * Both lists default to null rather than empty, so readers must null-check them; paging defaults
 * to page 1, size 10, with zero totals.
 */
data class RspQueryConsignorCargos(
    val unApprovedCargoList: List<DeliverCargoNameData>? = null,
    val approvedCargoList: List<DeliverCargoNameData>? = null,
    val nowPage: Int = 1,
    val pageSize: Int = 10,
    val totalSize: Int = 0,
    val totalPage: Int = 0
) : ResultData()
