/*
 * A detail response counts as successful only when its code is exactly "200".
 */
@file:JvmName("ReqCoalNoticeDetailKt")

package com.zalravo.cargo_owner.coal.req

import android.text.TextUtils

/**
 * 判断接口是否调用成功
 */
fun HzBaseRsp.success(): Boolean {
    return TextUtils.equals("200", code)
}
