/*
 * Keeps floating views added directly through the system WindowManager, keyed by a string, so a
 * caller can later replace, re-layout or remove them. A single instance from getInstance holds the
 * WindowManager and a map from key to view. addPopWindow first removes any view already under the
 * same key, so each key has at most one view on screen. removePopWindow and updateViewLayout do
 * nothing for unknown keys. Only getInstance is synchronized; the map itself has no locking.
 */
package com.caltavex.pjsip.windowmanager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.caltavex.pjsip.utils.PJSipCommonUtils;

import java.util.HashMap;
import java.util.Map;

public class MyWindowManger {
    public static final String PHONEWINDOW = "phoneWindow";

    private WindowManager mWindowManager = null;
    private Map<String, View> popWindows = new HashMap<>();//弹窗视图

    // region ==================== 构造方法 ====================

    /**
     * 用到的单例模式
     */
    private static MyWindowManger myWindowManger;

    /**
     * Synchronized so concurrent first calls cannot create two instances; the instance is created
     * lazily on the first call.
     */
    public synchronized static MyWindowManger getInstance() {
        if (myWindowManger == null) {
            myWindowManger = new MyWindowManger();
        }
        return myWindowManger;
    }

    private MyWindowManger() {
        // The WindowManager is fetched once here; every later add, remove and update goes through
        // it.
        mWindowManager = (WindowManager) PJSipCommonUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
    // endregion ==================== 构造方法 ====================

    // region ==================== public function (视图控制) ====================

    /**
     * 获取默认的 WindowManager.LayoutParams
     * @return
     */
    private WindowManager.LayoutParams getDefaultLayoutParams(){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // NOT_TOUCH_MODAL passes touches outside the view to the windows behind it. NOT_FOCUSABLE
        // keeps the view from taking key input. SHOW_WHEN_LOCKED lets it appear above the lock
        // screen.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        lp.format = PixelFormat.TRANSLUCENT;
        // From Android O, apps cannot use TYPE_PHONE and must use TYPE_APPLICATION_OVERLAY for
        // windows above other apps.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            lp.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        return lp;
    }

    /**
     * 添加弹窗视图
     * @param key
     * @param view
     * @param lp
     */
    public void addPopWindow(String key, View view, WindowManager.LayoutParams lp){
        // The old view under this key is removed first; otherwise it would stay on screen with no
        // map entry left to remove it by.
        if(popWindows.containsKey(key)){
            removePopWindow(key);
        }
        // Passing null gets a centered, full-width, wrap-height overlay.
        if(lp == null){
            lp = getDefaultLayoutParams();
        }
        // addView runs before the map is updated. If it throws, for example without overlay
        // permission, the key is not recorded, though any earlier view under it is already gone.
        mWindowManager.addView(view, lp);
        popWindows.put(key, view);
    }

    /**
     * 移除弹窗视图
     * @param key
     */
    public void removePopWindow(String key){
        if(!popWindows.containsKey(key)){
            return;
        }
        // The view is removed from the window before its map entry, so a throwing removeView
        // leaves the key in place.
        mWindowManager.removeView(popWindows.get(key));
        popWindows.remove(key);
    }

    /**
     * 更新弹窗视图属性
     * @param key
     * @param lp
     */
    public void updateViewLayout(String key, WindowManager.LayoutParams lp){
        if(!popWindows.containsKey(key)){
            return;
        }
        // The given params replace the view's current ones; the caller must supply a complete set,
        // not just the changed fields.
        mWindowManager.updateViewLayout(popWindows.get(key), lp);
    }
    // endregion ==================== public function ====================

}
