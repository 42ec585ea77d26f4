/*
 * Wraps a context so its resources use a default configuration that keeps only the current screen
 * density, resetting settings such as font scale.
 */
package com.zalravo.cargo_owner.order.qrcode

import android.content.Context
import android.content.ContextWrapper
import android.os.Build

class MyContextWrapper(base: Context?) :
    ContextWrapper(base) {

    companion object {
        fun wrap(context: Context?): ContextWrapper {
            var context: Context? = context
            val res = context?.resources
            val configuration = android.content.res.Configuration()
            val dm = res?.displayMetrics
            configuration.setToDefaults()
            dm?.let {
                // Density is the only value carried over; otherwise it would stay undefined.
                configuration.densityDpi = it.densityDpi
            }
            context = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Builds a separate context, leaving the original's resources unchanged.
                context?.createConfigurationContext(configuration)
            } else {
                //apply target configuration
                res?.updateConfiguration(configuration, res.displayMetrics)
                // Older versions instead change the passed context's resources in place.
                context
            }
            return MyContextWrapper(context)
        }


    }
}
