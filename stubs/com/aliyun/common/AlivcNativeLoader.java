// Stand-in for com.aliyun.common.AlivcNativeLoader (AliRTC SDK native loader, not served): loads a native library
// by name and reports whether it loaded.
package com.aliyun.common;

public class AlivcNativeLoader {
    public static boolean loadLibrary(String libName) {
        try {
            System.loadLibrary(libName);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
