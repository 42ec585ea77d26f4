/*
 * Reports whether a string looks like a web link by checking whether it starts with "http".
 */
package com.zalravo.lib_zshare.utils;

import android.text.TextUtils;

public class MatcherUtils {
    public static boolean isHttpUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.startsWith("https") || text.startsWith("http");
    }
}
