/*
 * Holds one picture URL entry as sent in the submit request's list.
 */
package com.zalravo.cargo_owner.order.venue.perfect.model.req

class DriverPicUrlBean(
    var picUrl: String? = ""
)
