/*
 * Generic event that pairs a caller's tag with a response payload.
 */
package com.zalravo.comm.mobileverify

data class MobileVerifyEvent<T>(var tag: String = "",
                                var data: T? = null
)
