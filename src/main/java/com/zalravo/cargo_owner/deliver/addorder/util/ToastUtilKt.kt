/*
 * Top-level shortcut that passes a message to ToastUtil's shared toast.
 */
@file:JvmName("ToastUtilKt")

package com.zalravo.cargo_owner.deliver.addorder.util

fun toast(msg: String) {
    ToastUtil.showToast(msg)
}
