/*
 * String constants that callers can pass as these events' tag.
 */
package com.zalravo.comm.mobileverify

object MobileVerifyEventTag {
    const val DESPATCH = "_despatch"
    const val DELIVER = "_deliver"
}
