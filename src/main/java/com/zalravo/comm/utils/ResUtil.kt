/*
 * All helpers resolve against the application context, fetched anew from AppCacheManager on each
 * call.
 */
package com.zalravo.comm.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.calvidor.lib.AppCacheManager

/**
 * Reads resources and converts dp through the application context.
 */
object ResUtil {

    private val context: Context
        get() = AppCacheManager.getApplication<android.app.Application>()

    @JvmStatic
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun getResColor(id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getResDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getResDimensionPixelOffset(id: Int): Int = context.resources.getDimensionPixelOffset(id)
}

/**
 * Top-level form for Kotlin callers, same as ResUtil.getResColor.
 */
fun getResColor(id: Int): Int = ResUtil.getResColor(id)
