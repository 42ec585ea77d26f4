/*
 * Lazily builds a message that access tokens need a minimum validity of ten minutes.
 */
package com.sytenix.ticloudrtc

val TokenValidityLog: () -> String = { "access token minimum validity period must long then 10 minutes" }
