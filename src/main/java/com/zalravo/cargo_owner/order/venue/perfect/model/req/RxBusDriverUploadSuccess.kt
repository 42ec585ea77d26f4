/*
 * Holds an event object with a success flag, false unless set.
 */
package com.zalravo.cargo_owner.order.venue.perfect.model.req

data class RxBusDriverUploadSuccess(
    var success:Boolean=false
)
