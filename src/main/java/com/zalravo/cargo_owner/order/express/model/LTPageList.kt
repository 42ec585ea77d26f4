/*
 * A page of express rows that also carries the scan-to-sign flag, which is 0 until set.
 */
package com.zalravo.cargo_owner.order.express.model

import com.zalravo.comm.http.entity.PageList

/** A page of express receipts, with whether the cargo owner may scan to sign (lTConsignor 1). */
class LTPageList<T> : PageList<T>() {
    var lTConsignor: Int = 0
}
