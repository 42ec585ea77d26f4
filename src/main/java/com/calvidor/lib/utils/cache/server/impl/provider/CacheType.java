/*
 * Builds the cache provider's content URI from the package name, so each installed app addresses
 * its own provider.
 */
package com.calvidor.lib.utils.cache.server.impl.provider;

import android.content.Context;
import android.net.Uri;

/**
 * CacheContentProvider 的地址: authority 为 应用包名 + ".cache.provider"
 */
final class CacheType {

    private CacheType() {
    }

    static Uri getUri(Context context) {
        // No path follows the authority, so the URI names the provider's root.
        return Uri.parse("content://" + context.getPackageName() + ".cache.provider");
    }
}
