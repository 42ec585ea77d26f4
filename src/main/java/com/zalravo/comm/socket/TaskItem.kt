/*
 * Mutable task record holding display, progress and verification fields, whose equals compares
 * only taskType.
 */
package com.zalravo.comm.socket

import android.text.TextUtils

data class TaskItem(
    var taskTitle: String = "",
    var taskType: String = "",
    var taskIndex: String = "",
    var taskCount: Int = 0,
    var taskState: String = "",
    var taskValue: String = "",
    var taskShow: Boolean = true,
    //认证状态
    var faceAuthState: String = "",
    //认证拒绝原因
    var faceReason: String = "",
    //换绑申请状态
    var riskSubmit: String = ""
) {
    // Items are considered equal when their task types match
    override fun equals(other: Any?): Boolean {
        // So contains, indexOf and remove on a task list match any item with the same taskType.
        return if (other is TaskItem) TextUtils.equals(taskType, other.taskType)
        else super.equals(other)
    }
}
