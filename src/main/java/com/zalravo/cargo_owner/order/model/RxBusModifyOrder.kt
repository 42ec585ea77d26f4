/*
 * Event object telling whether an order modification succeeded; defaults to false.
 */
package com.zalravo.cargo_owner.order.model

class RxBusModifyOrder(var success:Boolean = false)
