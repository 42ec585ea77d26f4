/*
 * Shows short toasts through one shared Toast built from the application context, changing its
 * text instead of stacking new toasts. The last message and call times persist across calls, so
 * repeating the current message shows it again only after a time gap.
 */
package com.zalravo.cargo_owner.deliver.addorder.util

import android.text.TextUtils
import android.widget.Toast
import com.calvidor.lib.AppCacheManager

internal object ToastUtil {

    private var toast: Toast? = null
    private var oldMsg: String? = null
    private var oneTime: Long = 0
    private var twoTime: Long = 0

    fun showToast(s: String) {
        if (TextUtils.isEmpty(s)) return
        if (null == toast) {
            toast = Toast.makeText(AppCacheManager.getApplication(), s, Toast.LENGTH_SHORT)
            toast!!.show()
            oneTime = System.currentTimeMillis()
        } else {
            twoTime = System.currentTimeMillis()
            if (s == oldMsg) {
                if (twoTime - oneTime > Toast.LENGTH_SHORT) {
                    toast!!.show()
                }
            } else {
                oldMsg = s
                toast!!.setText(s)
                toast!!.show()
            }
        }
        oneTime = twoTime
    }
}
