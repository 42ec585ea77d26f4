/*
 * Holds the date pattern the filters share: four-digit year, month and day, joined by dashes.
 */
package com.zalravo.cargo_owner.libcomm.utils

/**
 * Date patterns of the filters; the filters append the time of day when they send a date.
 */
object DateUtils {
    const val dateFormatYMD3 = "yyyy-MM-dd"
}
