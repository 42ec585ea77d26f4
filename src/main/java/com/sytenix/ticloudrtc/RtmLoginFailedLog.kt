/*
 * Lazily builds the log message written when RTM login fails.
 */
package com.sytenix.ticloudrtc

val RtmLoginFailedLog: () -> String = { "rtm login failed" }
