/*
 * Holds process-wide static state and helpers for the call library. init stores the context, a
 * Handler and the calling thread's id, and it creates the notification channels. runOnUiThread,
 * showMainThreadToast and every SharedPreferences helper depend on init having run. serviceIcon
 * and broadcastPath are shared settings written by HollyPhoneManager's call methods and read back
 * through their getters. The remaining methods convert units, read resources, build the floating
 * call window's layout, check permissions and classify an address as private or not.
 */
package com.caltavex.pjsip.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.caltavex.pjsip.views.PhoneFloatView;

import java.net.InetAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * PJSip工具类
 */
public class PJSipCommonUtils {

    /**
     * Set by init and null until then, so getContext callers such as the preference helpers fail
     * if they run before init.
     */
    public static Context context;
    private static Handler mHandler;
    private static int mianThreadId;
    public static void init(Context mcontext){
        NotificationUtils.initChannel(mcontext);
        context=mcontext;
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so init must run on a Looper thread, normally the main thread.
        mHandler = new Handler();
        // Records the calling thread's Linux thread id, which isRunMainThread compares against; it
        // identifies the main thread only if init ran there.
        mianThreadId=android.os.Process.myTid();
    }

    public static Context getContext(){
        return context;
    }

    public static Handler getHandler() {
        return mHandler;
    }

    /**
     * 主线程id
     * @return
     */
    public static int getMainThreadId() {
        return mianThreadId;
    }

    /**
     * 当前线程是否是主线程
     * @return
     */
    public static boolean isRunMainThread(){
        //获取当前线程id
        int myError = android.os.Process.myTid();
        // Compares Linux thread ids from Process.myTid, not Java Thread ids.
        return myError == getMainThreadId();
    }

    /**
     * 在线程中执行任务，判断是否在主线程
     */
    public static void runOnUiThread(Runnable task){
        // Runs inline when already on the init thread, so the task finishes before runOnUiThread
        // returns; a posted task runs later, after the caller continues.
        if (isRunMainThread()){
            task.run();
        }else {
            // Before init the Handler is null, so posting from another thread fails.
            getHandler().post(task);
        }
    }

    /**
     * 对应的服务图标，如果为-1，则表示使用默认图标
     */
    private static int serviceIcon = -1;

    /**
     * 广播路径
     */
    private static String broadcastPath = "";

    /**
     * 设置服务图标
     * @param serviceIcon
     */
    public static void setServiceIcon(int serviceIcon) {
        PJSipCommonUtils.serviceIcon = serviceIcon;
    }

    /**
     * 获取服务图标
     * @return
     */
    public static int getServiceIcon() {
        return serviceIcon;
    }

    /**
     * 设置广播路径名
     * @param broadcastPath
     */
    public static void setBroadcastPath(String broadcastPath) {
        PJSipCommonUtils.broadcastPath = broadcastPath;
    }

    /**
     * 获取广播路径名
     * @return
     */
    public static String getBroadcastPath() {
        return broadcastPath;
    }

    /**
     * 获取色值
     * @param context
     * @param res
     * @return
     */
    public static int getColor(Context context, int res){
        return context.getResources().getColor(res);
    }
    /**
     * 获取数组
     */
    public static List<String> getStringArray(Context context, int res){
        // Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(context.getResources().getStringArray(res));
    }

    public static Bitmap getBitmap(Context context, int resId){
        // Returns null when the resource cannot be decoded as a bitmap.
        return BitmapFactory.decodeResource(context.getResources(),resId);
    }

    /**
     * dp转成px
     * @param context
     * @param value
     * @return
     */
    public static int dpToPx(Context context, int value){
        // Scales by the display density and truncates toward zero, e.g. 15 dp at density 1.5 is
        // 22.5 and becomes 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取手机屏幕宽度像素
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
    /**
     * 获取手机屏幕高度像素
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Must be called on a thread with a Looper; showMainThreadToast routes through runOnUiThread
     * for other threads.
     */
    public static void showToast(Context context, String text){
        Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
    }

    public static void showMainThreadToast(Context context, String text){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static String getPackageName(Context context){
        return context.getPackageName();
    }

    /**
     * dip to pixels
     *
     * @param dipValue
     * @return
     */
    public static int dipToPixels(Context context, int dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Performs the same conversion and truncation as dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                metrics);
    }

    /**
     * 初始化电话浮窗
     * @return
     */
    public static WindowManager.LayoutParams getCallphoneWindowLayoutParams(){
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With START and TOP gravity, x and y are offsets from the screen's top-left corner.
        int gravity = Gravity.START | Gravity.TOP;// 位置
        wl.width = width;
        wl.height = height;
        wl.gravity = gravity;
        // The starting position comes from PhoneFloatView's static layoutParamsX and
        // layoutParamsY.
        wl.x = PhoneFloatView.layoutParamsX;
        wl.y = PhoneFloatView.layoutParamsY;
        // Not focusable and not touch-modal: the window never takes key input, and touches outside
        // its bounds go to the windows behind it.
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wl.format = PixelFormat.TRANSPARENT;
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android 8.0 on, and older releases use
        // TYPE_SYSTEM_ALERT; both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            wl.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            wl.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        return wl;
    }

    /**
     * 检测是否授权权限
     * @param context
     * @return
     */
    public static boolean checkPermission(Context context, String permission){
        // Below Android 6.0 permissions are granted at install time, so the method returns true
        // without checking.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(context,permission)!=PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否是外网
     * @param uri
     * @return
     */
    public static boolean checkOutofIp(String uri) {
        String url = "";
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            url = uri;
        } else {
            url = "http://" + uri;
        }
        boolean flag = false;
        try {
            // A host name triggers a blocking DNS lookup, which throws on the main thread; any
            // exception, including a malformed URI or an unresolved host, yields false.
            InetAddress address = InetAddress.getByName(URI.create(url).getHost());
            if (!address.isSiteLocalAddress()) {
                flag = true;
            }
        } catch (Exception e) {
            return flag;
        }
        return flag;
    }

    private static Timer mTimer;

    /**
     * 开启定时任务
     */
    public static void startTimer(){
        // Acts as a 500 ms guard: the first call starts a one-shot timer that clears mTimer when
        // it fires, and calls made while mTimer is non-null do nothing.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mTimer = null;
                }
            }, 500);
        }
    }

    /**
     * 关闭定时任务
     */
    public static void cancelTime(){
        // Cancels a pending guard early so that the next startTimer call starts a new one.
        if (mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 保存长整型
     * @param CONFIG_NAME
     * @param key
     * @param value
     */
    public static void saveLongSharedPreferences(String CONFIG_NAME,String key, long value) {
        // Writes to the private preference file named CONFIG_NAME; commit blocks the caller until
        // the write reaches disk, and its success result is ignored, as in the int and string
        // savers below.
        SharedPreferences preferences = getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key,value);
        editor.commit();
    }
    /**
     * 获取长整型
     * @param CONFIG_NAME
     * @param key
     * @param defaultValue
     */
    public static long getLongSharedPreferences(String CONFIG_NAME,String key, long defaultValue){
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent; a key stored with another type makes
        // getLong throw ClassCastException.
        return sharedPreferences.getLong(key,defaultValue);
    }

    /**
     * 保存整型
     * @param CONFIG_NAME
     * @param key
     * @param value
     */
    public static void saveIntSharedPreferences(String CONFIG_NAME,String key, int value) {
        SharedPreferences preferences = getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * 获取整型
     * @param CONFIG_NAME
     * @param key
     * @param defaultValue
     */
    public static int getIntSharedPreferences(String CONFIG_NAME,String key, int defaultValue){
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,defaultValue);
    }

    /**
     * 保存字符串
     * @param CONFIG_NAME
     * @param key
     * @param value
     */
    public static void saveStringSharedPreferences(String CONFIG_NAME,String key, String value) {
        SharedPreferences preferences = getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * 获取字符串
     * @param CONFIG_NAME
     * @param key
     * @param defaultValue
     */
    public static String getStringSharedPreferences(String CONFIG_NAME,String key, String defaultValue){
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key,defaultValue);
    }

    /**
     * 清空
     * @param CONFIG_NAME
     */
    public static void clearStringSharedPreferences(String CONFIG_NAME) {
        SharedPreferences preferences = getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in the file, not only string values.
        editor.clear();
        editor.commit();
    }
}
