package com.zalravo.cargo_owner.home.mode.rsp

/**
 *  待办
 */
data class RspPendingTask(
    var taskTitle: String = "",
    var taskType: String = "",
    var taskCount: String = "",
    var taskValue: String = "",
)
