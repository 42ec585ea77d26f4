/*
 * Top-level helpers, exposed to Java as WisdomHomeAdapter2Kt, map a department level code in
 * remark2 ("1" to "5") to a badge drawable, an alternate drawable, a text color and a level name.
 * Any other value, null included, falls back to 0 or an empty string.
 */
@file:JvmName("WisdomHomeAdapter2Kt")

package com.zalravo.plugin.wisdom.home.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalravo.plugin.wisdom.R

fun getPartRes(remark2: String?) = when (remark2) {
    "1" -> R.drawable.wisdom_home_icon_11
    "2" -> R.drawable.wisdom_home_icon_12
    "3" -> R.drawable.wisdom_home_icon_13
    "4" -> R.drawable.wisdom_home_icon_14
    "5" -> R.drawable.wisdom_home_icon_15
    else -> 0
}

/**
 * Uses the same codes as getPartRes but returns a different icon set. Callers must still treat 0
 * as meaning no badge.
 */
fun getPartResV2(remark2: String?) = when (remark2) {
    "1" -> R.drawable.wisdom_home_icon_19
    "2" -> R.drawable.wisdom_home_icon_24
    "3" -> R.drawable.wisdom_home_icon_25
    "4" -> R.drawable.wisdom_home_icon_22
    "5" -> R.drawable.wisdom_home_icon_23
    else -> 0
}

/**
 * Returns a resolved color int, not a resource id. The fallback 0 is a fully transparent color,
 * which is why the adapter checks getPartRes before applying it.
 */
fun getPartColor(remark2: String?, mContext: Context) = when (remark2) {
    "1" -> ContextCompat.getColor(mContext, R.color.color_4A57CF)
    "2" -> ContextCompat.getColor(mContext, R.color.color_4C9DD5)
    "3" -> ContextCompat.getColor(mContext, R.color.color_47C896)
    "4" -> ContextCompat.getColor(mContext, R.color.color_FF6F54)
    "5" -> ContextCompat.getColor(mContext, R.color.color_F7AD2A)
    else -> 0
}

fun getPartName(remark2: String?) = when (remark2) {
    "1" -> "一级部门"
    "2" -> "二级部门"
    "3" -> "三级部门"
    "4" -> "四级部门"
    "5" -> "五级部门"
    else -> ""
}
