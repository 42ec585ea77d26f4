/*
 * Event carrying only the caller's tag, posted when a step succeeds.
 */
package com.zalravo.comm.mobileverify

data class MobileVerifyTagEvent(var tag: String = "")
