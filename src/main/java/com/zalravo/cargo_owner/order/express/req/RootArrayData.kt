/*
 * orderId, poundOrderNum and signState are nullable and can be written only inside this class.
 */
package com.zalravo.cargo_owner.order.express.req

class RootArrayData {
    var orderId: String? = null
        private set
    var poundOrderNum: String? = null
        private set
    var signState: Int? = null //0未签收
        private set
}
