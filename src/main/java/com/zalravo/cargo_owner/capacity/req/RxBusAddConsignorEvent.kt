/*
 * Event carrying one success flag, false unless set otherwise.
 */
package com.zalravo.cargo_owner.capacity.req

class RxBusAddConsignorEvent(val success:Boolean=false)
