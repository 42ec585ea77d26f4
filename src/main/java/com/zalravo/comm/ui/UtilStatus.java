/*
 * Sets the status bar colour and picks the icon shade from that colour.
 */
package com.zalravo.comm.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;

/**
 * Colours the status bar of a screen; dark icons on a light colour, light icons on a dark one.
 */
public class UtilStatus {

    public static void initStatus(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        // A transparent colour, or luminance above 0.5, asks for dark icons: white (1.0) gets dark
        // ones, 0xFF333333 (about 0.03) gets light ones.
        boolean light = Color.alpha(color) == 0 || ColorUtils.calculateLuminance(color) > 0.5;
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
