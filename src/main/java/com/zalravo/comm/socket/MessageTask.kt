/*
 * Message holding a mutable list of task items beside the inherited msgType.
 */
package com.zalravo.comm.socket

data class MessageTask(
    var msgData: MutableList<TaskItem> = ArrayList()
) : MessageType()
