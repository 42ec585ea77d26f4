/*
 * Lazily builds the log message written when RTM login succeeds.
 */
package com.sytenix.ticloudrtc

val RtmLoginSuccessLog: () -> String = { "rtm login success" }
