package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.content.Intent
import com.zalravo.comm.x5.X5WebActivity

/**
 * A web page without a title bar over the screen that opens it (the online service's links).
 */
class TransparentX5WebActivity : X5WebActivity() {

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, url: String) {
            context.startActivity(Intent(context, TransparentX5WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("noTitle", true))
        }
    }
}
