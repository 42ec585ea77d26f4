/*
 * Formats plan list values for display: each weight or count falls back to "--" when it is null or
 * empty, and the unit label depends on cargo category.
 */
@file:JvmName("ReqTransportPlanKt")

package com.zalravo.cargo_owner.transport.req

import android.text.TextUtils

/**
 * The result is declared nullable, but it is never null: a null weight becomes "--".
 */
fun RspTransportPlan.weightV1(): String? =
    if (this.weight.isNullOrEmpty()) "--" else this.weight

/**
 * 实际车辆总吨数
 */
fun RspTransportPlan.splitWeightV1(): String? =
    if (this.splitWeight.isNullOrEmpty()) "--" else this.splitWeight

fun RspTransportPlan.orderNumV1(): String? =
    if (this.orderNum.isNullOrEmpty()) "--" else this.orderNum

/**
 * 装车量
 */
fun RspTransportPlan.onLoadWeightV1(): String? =
    if (this.onLoadWeight.isNullOrEmpty()) "--" else this.onLoadWeight

/**
 * (2:方 ，其它：吨)
 */
fun RspTransportPlan.unitV1(): String =
    if (TextUtils.equals("2", cargoCategory)) "方" else "吨"
