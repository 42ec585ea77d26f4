/*
 * Keeps a process-wide registry of overlay views, each under a string key, and attaches, updates
 * and detaches them through the system WindowManager. Callers reach the shared object through
 * getInstance. initWindowManager must receive a non-null Context before addView, removeView or
 * updateView reach the screen; until then those calls only change the map. addView replaces any
 * view already under the same key, and uses createLayoutParams when it is given no params.
 */
package app.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class FloatWindowManager {
    public static final String PHONE_WINDOW_NAME = "phoneWindow";

    public static FloatWindowManager instance;
    public WindowManager windowManager;
    public Map<String, View> viewMap = new HashMap<>();

    /**
     * Creates the shared instance on first call; synchronized so concurrent first calls through
     * this method get the same object.
     */
    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * Stores the WindowManager only once; later calls, and calls with a null context, leave it as
     * it is.
     */
    public void initWindowManager(Context context) {
        if (windowManager == null && context != null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    /**
     * Builds params for a full-width, content-height, centered overlay that shows over the lock
     * screen, lets touches outside it pass through and never takes key focus. The window type is
     * the application-overlay type from API 26 and the phone type below that.
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER; // 窗口位置
        layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT; // 背景半透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        return layoutParams;
    }

    /**
     * Removes a view already stored under this key first, so that two views are never attached
     * under one key. The map entry is recorded even when no WindowManager is set and nothing was
     * attached.
     */
    public void addView(String key, View view, WindowManager.LayoutParams layoutParams) {
        if (viewMap.containsKey(key)) {
            removeView(key);
        }
        if (windowManager != null) {
            windowManager.addView(view, layoutParams == null ? createLayoutParams() : layoutParams);
        }
        viewMap.put(key, view);
    }

    /**
     * Unknown keys are ignored, and the map entry is dropped only after the window removal.
     */
    public void removeView(String key) {
        if (!viewMap.containsKey(key)) {
            return;
        }
        if (windowManager != null) {
            windowManager.removeView(viewMap.get(key));
        }
        viewMap.remove(key);
    }

    /**
     * Only known keys are updated, and the params are passed as given, with no fallback to
     * createLayoutParams.
     */
    public void updateView(String key, WindowManager.LayoutParams layoutParams) {
        if (!viewMap.containsKey(key)) {
            return;
        }
        if (windowManager != null) {
            windowManager.updateViewLayout(viewMap.get(key), layoutParams);
        }
    }
}
