/*
 * Parses the string counts to Int, and empty or non-numeric text gives 0, so "7" gives 7.
 */
@file:JvmName("RspCornerMarkerKt")

package com.zalravo.cargo_owner.home.mode.rsp

fun RspCornerMarker.formatMessageCount(): Int = messageCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatOrderCount(): Int = orderCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatCenterCount(): Int = mCenterCount.toIntOrNull() ?: 0
