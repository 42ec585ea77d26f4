/*
 * Event carrying the tag and the mobile number that needs an image code.
 */
package com.zalravo.comm.mobileverify

data class MobileVerifyMobileEvent(var tag: String = "",
                                   var mobile: String? = null
)
