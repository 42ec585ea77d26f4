/*
 * Holds one mutable success flag, which defaults to false when omitted.
 */
package com.zalravo.cargo_owner.order.express.req

data class RxBusRefreshSuccess( var success: Boolean= false)
