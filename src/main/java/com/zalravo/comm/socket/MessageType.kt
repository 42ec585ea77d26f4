/*
 * Open base class giving subclasses a nullable msgType, empty by default.
 */
package com.zalravo.comm.socket

open class MessageType(
    var msgType: String? = ""
)
