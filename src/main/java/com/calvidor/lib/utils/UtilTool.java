/*
 * Stateless helpers for the clipboard, decimal input limits, app version info, phone number checks
 * and network status. When the context or a system service is missing, each helper does nothing or
 * returns an empty string, null or false. The device id is delegated to InfoSavedHandler.
 */
package com.calvidor.lib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.calvidor.lib.utils.device.InfoSavedHandler;

import java.util.regex.Pattern;

/**
 * 常用工具
 */
public final class UtilTool {

    /**
     * Exactly 11 digits starting with 1; the anchors forbid any extra characters before or after.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private UtilTool() {
    }

    /**
     * 复制到剪贴板
     */
    public static void setCopyText(Context context, String label, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // A null text is copied as an empty string.
            manager.setPrimaryClip(ClipData.newPlainText(label, text == null ? "" : text));
        }
    }

    /**
     * 限制输入的小数位数, 例如 2 时可输入 12.34, 不可输入 12.345
     */
    public static void setEditTextInputSize(EditText editText, final int size) {
        if (editText == null) {
            return;
        }
        // setFilters replaces any filters already on the view, such as a maximum length.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Builds the text as it would read after the edit: the part before the change, then
            // the new input, then the part after.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            // Counts the digits after the first dot. With size 2, typing 5 after 12.34 gives
            // 12.345, which has 3 decimals, more than 2. The empty replacement then discards the
            // typed input.
            if (dot >= 0 && result.length() - dot - 1 > size) {
                return "";
            }
            // null tells the framework to keep the input as typed.
            return null;
        }});
    }

    /**
     * 设备 id, 一次生成后保存
     */
    public static String getMacDeviceId(Context context) {
        return InfoSavedHandler.getInstance().getInfoValue(context);
    }

    /**
     * 版本名称
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号
     */
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /**
     * 是否手机号: 1 开头的 11 位数字
     */
    public static boolean isMobile(String mobile) {
        // The empty check keeps null away from the matcher, which would throw on it.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * 是否有已连接的网络
     */
    public static boolean isConnect(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that is still connecting counts as not connected.
        return info != null && info.isConnected();
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // Any lookup failure is reported as null, which both version methods turn into an
            // empty string.
            return null;
        }
    }
}
