/*
 * Reports facts about the app and the device: the app's version name from the package manager, and
 * a pair made of the CPU hardware name from /proc/cpuinfo and a coarse ABI family from the
 * ro.product.cpu.abi system property. The CPU pair is worked out on the first call and kept in a
 * static field, so later calls return the same pair without reading files or running commands
 * again.
 */
package com.zalravo.zlog.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AppUtils {

    /**
     * Looks up this package's own PackageInfo with no flags; if the lookup throws, the fixed
     * "1.0.0" is returned instead.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return mPackageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "1.0.0";
        }
    }

    /**
     * Cache for getCpuName; it stays null until the first call completes.
     */
    static Pair<String, String> CPU;

    public static Pair<String, String> getCpuName() {
        if (CPU == null) {
            String strCPU = "";
            try {
                FileReader fr = new FileReader("/proc/cpuinfo");
                BufferedReader br = new BufferedReader(fr);
                String s = null;
                while ((s = br.readLine()) != null) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    // Splits at the first colon that is followed by whitespace, limited to two
                    // parts; for example "Hardware\t: abc" gives the key "Hardware\t", which trims
                    // to "Hardware", and the value "abc".
                    String[] array = s.split(":\\s+", 2);
                    if (TextUtils.equals(array[0].trim(), "Hardware")) {
                        strCPU = array[1];
                        break;
                    }
                }
                br.close();
                fr.close();
            } catch (IOException e) {

            }

            // The ABI is mapped to one of three values: any value containing x86 gives "x86",
            // armeabi-v7a or arm64-v8a gives "armeabi-v7a", and anything else gives "armeabi"; if
            // the command fails or prints nothing, the exception is swallowed and "armeabi" stays.
            String cpuAbit = "armeabi";
            try {
                BufferedReader bis = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop ro.product.cpu.abi").getInputStream()));
                String value = bis.readLine();
                if (!value.contains("x86")) {
                    if (value.contains("armeabi-v7a") || value.contains("arm64-v8a")) {
                        cpuAbit = "armeabi-v7a";
                    } else {
                        cpuAbit = "armeabi";
                    }
                } else {
                    cpuAbit = "x86";
                }
            } catch (Exception e) {
            }
            CPU = Pair.create(strCPU, cpuAbit);
        }
        return CPU;
    }
}
