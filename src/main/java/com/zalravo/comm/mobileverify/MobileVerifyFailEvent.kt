/*
 * Failure event carrying the caller's tag and the message to show.
 */
package com.zalravo.comm.mobileverify

data class MobileVerifyFailEvent(var tag: String = "",
                                 var message: String? = null
)
