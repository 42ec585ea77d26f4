/*
 * Returns true for an empty string or one parsing to zero; non-numeric text throws.
 */
@file:JvmName("StringUtils")
@file:JvmMultifileClass

package com.zalravo.cargo_owner.deliver.addorder.util

import android.text.TextUtils

fun String.isEmptyOrZero(): Boolean {
    return TextUtils.isEmpty(this) || this.toDouble() == 0.0
}
