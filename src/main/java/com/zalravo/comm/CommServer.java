package com.zalravo.comm;

import com.zalravo.comm.data.CacheServer;
import com.zalravo.comm.data.ICachServer;
import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.UserServer;
import com.zalravo.comm.file.FileServer;
import com.zalravo.comm.file.IFileServer;

/**
 * Entry to the common module's services: the login user, the shared cached data and file upload.
 */
public class CommServer {

    private static final IUserServer USER_SERVER = UserServer.build();
    private static final ICachServer CACHE_SERVER = CacheServer.build();

    private CommServer() {
    }

    public static IUserServer getUserServer() {
        return USER_SERVER;
    }

    public static ICachServer getCacheServer() {
        return CACHE_SERVER;
    }

    /**
     * A new uploader each time, since extension() sets a prefix on the instance.
     */
    public static IFileServer getFileServer() {
        return FileServer.build();
    }

    /**
     * Refreshes what each service caches at start-up.
     */
    public static void launcher() {
        USER_SERVER.launcherCache();
        CACHE_SERVER.launcherCache();
    }
}
