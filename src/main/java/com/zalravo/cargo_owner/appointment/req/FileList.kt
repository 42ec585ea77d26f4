/*
 * Wraps one mutable file URL string with data-class value equality.
 */
package com.zalravo.cargo_owner.appointment.req

data class FileList(var fileUrl: String = "")
