/*
 * Lazily builds the log message for a failed RTM initialisation.
 */
package com.sytenix.ticloudrtc

val RtmInitFailedLog: () -> String = { "rtm init failed" }
