package com.sytenix.ticloudrtc

/**
 * Message logged when the token validity period is too short.
 */
object TokenValidityLog : () -> String {

    override fun invoke(): String = "access token minimum validity period must long then 10 minutes"
}
