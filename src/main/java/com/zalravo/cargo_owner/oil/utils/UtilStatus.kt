/*
 * Colours an activity's status bar. On API 23 and above, it also switches to dark status icons
 * when the colour is bright.
 */
package com.zalravo.cargo_owner.oil.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import com.jaeger.library.StatusBarUtil

object UtilStatus {

    /**
     * 状态栏
     */
    @JvmStatic
    fun initStatus(activity:Activity, color:Int) {
        try {
            StatusBarUtil.setColor(activity, color, 0)
            if(Build.VERSION.SDK_INT >= 23) {
                val decorView = activity.window.decorView
                // This is weighted brightness on a 0–255 scale. White gives 255 > 180, so the
                // light-bar flag is added; pure red gives about 76, so it is not. The flag is only
                // ever added, never cleared.
                val f = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
                if (f > 180) {
                    decorView.systemUiVisibility =
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        } catch (e:Exception) {
            // If the library call throws, the colour is set directly on the window instead.
            e.printStackTrace()
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = color
        }
    }
}
