// Stand-in for the device-id library (com.horizon.did), which no registry here serves: a hash of
// the device's hardware and system build (a fingerprint that stays the same across reinstalls).
package com.horizon.did;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;

public class PhysicsInfo {

    public static long getHash(Context context) {
        String info = Build.BRAND + '|' + Build.MANUFACTURER + '|' + Build.MODEL + '|' + Build.DEVICE + '|'
                + Build.PRODUCT + '|' + Build.BOARD + '|' + Build.HARDWARE + '|' + Arrays.toString(Build.SUPPORTED_ABIS)
                + '|' + Build.FINGERPRINT + '|' + Runtime.getRuntime().availableProcessors();
        return fnv64(info);
    }

    static long fnv64(String s) {
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < s.length(); i++) {
            hash ^= s.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
