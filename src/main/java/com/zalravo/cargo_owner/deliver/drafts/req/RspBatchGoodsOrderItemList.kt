/*
 * A paged list of RspBatchGoodsOrderItem entries with two extra string fields, both empty by
 * default.
 */
package com.zalravo.cargo_owner.deliver.drafts.req

import com.zalravo.comm.http.entity.PageList

data class RspBatchGoodsOrderItemList(
    var moSubUserSeeBidFlag: String = "",
    var addBatchOrder: String = "",
) : PageList<RspBatchGoodsOrderItem>()
