/*
 * Extension helpers on a nullable ECity: copying five fields into a new instance, with blanks for
 * a null receiver, and an emptiness test.
 */
@file:JvmName("ECityKt")

package com.zalravo.comm.data.entity.help

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECity

fun ECity?.copyNoChild(): ECity {
    return ECity().also {
        it.areaName = this?.areaName ?: ""
        it.areaCode = this?.areaCode ?: ""
        it.areaType = this?.areaType ?: ""
        it.isSelect = this?.isSelect ?: ""
        it.displayType = this?.displayType ?: ""
    }
}

fun ECity?.isEmpty(): Boolean {
    if (this == null) {
        return true
    }
    // Empty only when name and code are both empty, so a code alone counts as content.
    return TextUtils.isEmpty(areaName) && TextUtils.isEmpty(areaCode)
}
