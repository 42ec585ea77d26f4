/*
 * Extends ResultData with an order count for out-of-range invoice amounts and a re-send flag,
 * defaulting to zero and false.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

data class RspQueryAbnormalOrderWhenBatchSubmit(

        /**
         * 发票金额超范围提交的运单号集合
         */
        var fineOrderIdListCount: Int = 0,

        /**
         * 是否是运单重发
         */
        var isItemReConfirm: Boolean = false

): ResultData()
