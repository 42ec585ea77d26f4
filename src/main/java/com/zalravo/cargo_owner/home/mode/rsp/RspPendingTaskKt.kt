/*
 * True only when taskValue begins with "90", so "9001" passes and "" fails.
 */
@file:JvmName("RspPendingTaskKt")

package com.zalravo.cargo_owner.home.mode.rsp

/**
 * 值不为空 并且为 批次单
 */
fun RspPendingTask.valueIsNotNullAndBatchOrder(): Boolean {
    return taskValue.isNotEmpty() && taskValue.startsWith("90")
}
