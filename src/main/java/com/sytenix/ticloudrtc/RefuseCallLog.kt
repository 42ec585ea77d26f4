package com.sytenix.ticloudrtc

object RefuseCallLog : () -> String {
    override fun invoke(): String {
        return "invoking refuseCall"
    }
}
