/*
 * Stores the API base URL and the image base URL in the app cache, reads them back, and prefixes
 * relative image paths.
 */
package com.zalravo.comm.http;

import com.calvidor.lib.AppCacheManager;

public class HttpBaseConfig {

    public static void setConfig(String url, String imageUrl) {
        AppCacheManager.putCache("BASE_URL", url);
        AppCacheManager.putCache("IMAGE_URL", imageUrl);
    }


    public static String getUrl() {
        return AppCacheManager.getCache("BASE_URL", String.class);
    }


    public static String getUrlImage(String imageUrl) {
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            return imageUrl;
        }
        return AppCacheManager.getCache("IMAGE_URL", String.class) + imageUrl;
    }
}
