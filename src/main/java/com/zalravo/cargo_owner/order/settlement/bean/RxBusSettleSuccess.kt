/*
 * Holds a mutable success flag that defaults to false.
 */
package com.zalravo.cargo_owner.order.settlement.bean

class RxBusSettleSuccess(var success: Boolean = false)
