package com.sytenix.ticloudrtc

object JoinChannelAlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
