/*
 * Exposes one Gson instance, created when the class loads and shared by every caller.
 */
package com.zalravo.version.sdk.utils;

import com.google.gson.Gson;

/**
 * 共用一个 Gson 实例
 */
public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
