/*
 * Pairs a user ID with a client type that defaults to ANDROID_CARRIER.
 */
package com.zalravo.comm.socket

class ZczyWebSocketMessage constructor(
        var userId: String? = "",
        val type: String = "ANDROID_CARRIER"
)
