/*
 * Pairs an integer error code with its message text as one immutable value.
 */
package com.sytenix.ticloudrtc.utils

data class ConvenientErrorContent(val errorCode: Int, val errorMessage: String)
