/*
 * Holds one user service and one cache service for the whole process, built when the object is
 * first used, and hands them to Java and Kotlin callers. A new file uploader is built on every
 * call. launcher() asks both held services to refresh their caches, the user service first.
 */
package com.zalravo.comm

import com.zalravo.comm.data.CacheServer
import com.zalravo.comm.data.ICachServer
import com.zalravo.comm.data.IUserServer
import com.zalravo.comm.data.UserServer
import com.zalravo.comm.file.FileServer
import com.zalravo.comm.file.IFileServer

/**
 * Entry to the common module's services: the login user, the shared cached data and file upload.
 */
object CommServer {

    private val USER_SERVER: IUserServer = UserServer.build()
    private val CACHE_SERVER: ICachServer = CacheServer.build()

    /** The same as getUserServer(), for Kotlin callers. */
    @get:JvmName("userServer")
    val userServer: IUserServer
        get() = USER_SERVER

    @JvmStatic
    fun getUserServer(): IUserServer = USER_SERVER

    @JvmStatic
    fun getCacheServer(): ICachServer = CACHE_SERVER

    /** A new uploader each time, since extension() sets a prefix on the instance. */
    @JvmStatic
    fun getFileServer(): IFileServer = FileServer.build()

    /** Refreshes what each service caches at start-up. */
    @JvmStatic
    fun launcher() {
        USER_SERVER.launcherCache()
        CACHE_SERVER.launcherCache()
    }
}
