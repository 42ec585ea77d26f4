/*
 * Declares the account actions the common module needs from the app (login, user certification,
 * going home) and hands out the app's implementation through one static getter.
 */
package com.zalravo.comm.pluginserver

import android.app.Activity
import android.content.Context

/**
 * What the common module asks of the app around the user's account. The app supplies the
 * implementation (see AMainServer.getPluginServer).
 */
abstract class BaseServer {

    /** opens the login screen */
    abstract fun openLogin(context: Context?)

    /** opens the user's certification screen */
    abstract fun userAuthent(activity: Activity?)

    /** returns to the home screen */
    abstract fun backHomePage(activity: Activity?)

    companion object {
        // Fetched from AMainServer on every read, not stored; Java callers reach it as
        // BaseServer.getLoginPluginServer().
        @JvmStatic
        val loginPluginServer: BaseServer
            get() = AMainServer.getPluginServer()
    }
}
