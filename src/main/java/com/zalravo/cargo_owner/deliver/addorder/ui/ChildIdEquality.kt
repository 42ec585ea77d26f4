package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray

/**
 * 按 childId 判断是否为同一子账号
 */
val childIdEquality: (RspQueryChildArray, RspQueryChildArray) -> Boolean = { rsp, item ->
    TextUtils.equals(rsp.childId, item.childId)
}
