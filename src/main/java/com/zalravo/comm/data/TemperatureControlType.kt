/*
 * Temperature-control modes, each pairing a stored code with a display title, with lookups by
 * either.
 */
package com.zalravo.comm.data

import android.text.TextUtils

enum class TemperatureControlType(val bValue: String, val bTitle: String) {
    CONSTANT_TEMPERATURE("1", "恒温（10-20℃）"),
    REFRIGERATION("2", "冷藏（0-10℃）"),
    FREEZING("3", "冷冻（0℃以下）"),
     Customize("0","自定义");

    companion object {
        /**
         * Returns the first constant whose code matches, or null when none does, including for a
         * null code.
         */
        fun fromValue(bValue: String?): TemperatureControlType? {
            return values().firstOrNull {
                TextUtils.equals(it.bValue, bValue)
            }
        }
        fun fromTitle(bTitle: String?): TemperatureControlType? {
            return values().firstOrNull {
                TextUtils.equals(it.bTitle, bTitle)
            }
        }
    }
}
