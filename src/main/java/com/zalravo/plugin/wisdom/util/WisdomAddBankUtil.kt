package com.zalravo.plugin.wisdom.util

import android.content.Context
import android.content.Intent

/**
 * The wallet's "add bank card" entry: opens the add-card screen (WisdomAddPublicBankActivity), by
 * name as the plugin's other entries are reached.
 */
object WisdomAddBankUtil {
    @JvmStatic
    fun addBank(context: Context?) {
        context ?: return
        context.startActivity(Intent().setClassName(context, "com.zalravo.plugin.wisdom.bank.WisdomAddPublicBankActivity"))
    }
}
