/*
 * Batch number, count and weight kept as text; the rate is fixed at construction.
 */
package com.zalravo.cargo_owner.deliver.bean

data class DeliverCargoWholePackDetailsData(
        var batchNo: String = "",
        var batchCount: String = "",
        var batchWeight: String = "",
        val batchRate: String = "0.227")
