/*
 * Formats plan detail values for display by replacing empty weight strings with "--" and picking a
 * unit label.
 */
@file:JvmName("ReqTransportPlanDetailKt")

package com.zalravo.cargo_owner.transport.req

import android.text.TextUtils

/**
 * Category "2" gives 方, and null or any other value gives 吨.
 */
fun RspTransportDetail.unitV1(): String =
    if (TextUtils.equals("2", (cargoCategory))) "方" else "吨"

fun RspTransportDetail.weightV1(): String =
    if (this.weight.isEmpty()) "--" else this.weight

/**
 * 实际车辆总吨数
 */
fun RspTransportDetail.splitWeightV1(): String =
    if (this.splitWeight.isEmpty()) "--" else this.splitWeight
