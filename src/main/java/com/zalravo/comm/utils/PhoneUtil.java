/*
 * Both entry points share start, which builds a tel: intent and launches it; callPhoneSoon only
 * chooses the action from the call permission.
 */
package com.zalravo.comm.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Opens the phone app for a number. Works from any context, the application one included.
 */
public class PhoneUtil {

    /**
     * Opens the dialler with the number filled in; the user starts the call.
     */
    public static void callPhone(Context context, String phone) {
        start(context, Intent.ACTION_DIAL, phone);
    }

    /**
     * Calls the number at once where the app may place calls, else opens the dialler with it.
     */
    public static void callPhoneSoon(Context context, String phone) {
        // A null context skips the permission check, and start then returns at once anyway.
        boolean canCall = context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        start(context, canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, phone);
    }

    private static void start(Context context, String action, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(action, Uri.parse("tel:" + phone));
        // Needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A missing dialler, or a refused ACTION_CALL, throws here and is only logged.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
