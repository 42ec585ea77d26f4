/*
 * Kotlin helpers over CommServer.userServer. The file annotations expose them to Java as static
 * methods of IUserServerKt, a class other files may also add to. The isLogin overloads guard an
 * action behind login.
 */
@file:JvmName("IUserServerKt")
@file:JvmMultifileClass

package com.zalravo.comm.data.help

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.pluginserver.BaseServer

/**
 * Runs block only when a user is logged in. Otherwise it opens the login screen and block is
 * dropped, not run after login.
 */
fun isLogin(activity: AbstractLifecycleActivity<*>, block: () -> Unit) {
    // isLogin is the interface's isLogin(), read with Kotlin property syntax.
    if (CommServer.userServer.isLogin) {
        block()
    } else BaseServer.loginPluginServer.openLogin(activity)
}

/**
 * Same as the activity overload, but the login screen is opened from the fragment's context.
 */
fun isLogin(fragment: AbstractLifecycleFragment<*>, block: () -> Unit) {
    if (CommServer.userServer.isLogin) {
        block()
    } else BaseServer.loginPluginServer.openLogin(fragment.context)
}

/**
 * Reads getLogin() from the user service through Kotlin property syntax.
 */
fun getLoginInfo(): ELogin? = CommServer.userServer.login
