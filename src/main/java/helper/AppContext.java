/*
 * Holds SDK-wide static state: the application context, the notice and call settings written by
 * callers, and a weak reference to the resumed Activity. That reference is kept current by the
 * lifecycle callbacks registered in setApplication. The class also bundles small helpers:
 * permission checks, date formatting, a toast posted to the main looper, and error logging that
 * also writes to LogBuffer's file. Until setApplication runs, getContext returns null, getActivity
 * returns null, getCallReceiverPackage returns "" and logError writes only to logcat.
 */
package helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK 的全局状态：应用 Context、当前页面、通话参数与通知配置。
 */
public class AppContext {
    /**
     * Set only by setApplication; while it is null, LogBuffer skips every write.
     */
    public static Context context;

    /** 通知标题，调用方可通过参数 noticeTitle 修改 */
    public static String noticeTitle = "HollyPhone";

    /** 呼入服务号 */
    public static String serviceNumber = "";

    /** 通话类型（呼入服务号时传入） */
    public static int callType = -1;

    /** 接收错误广播的 Receiver 类名，为空时发送隐式广播 */
    public static String receiverClassName = "";

    private static int callMode = -1;
    private static String callerName = "";
    /**
     * Weak, so this static doesn't keep a finished page alive; it starts empty, so getActivity
     * returns null before the first resume.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void setApplication(Application application) {
        context = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the reference and pause or stop doesn't clear it, so
                // getActivity can return a paused or stopped page until that page is destroyed.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed page is the one being tracked; destroying an
                // older page leaves the current one in place.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /** 当前在前台的页面，没有时为 null */
    public static Activity getActivity() {
        return currentActivity.get();
    }

    public static void setCallMode(int mode) {
        callMode = mode;
    }

    public static void setCallerName(String name) {
        callerName = name;
    }

    public static String getChannelId() {
        return "call";
    }

    public static String getCallReceiverPackage() {
        // Gives the app's package name only when receiverClassName is set and a context exists;
        // otherwise it gives "".
        return TextUtils.isEmpty(receiverClassName) || context == null ? "" : context.getPackageName();
    }

    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is made on each call so that no SimpleDateFormat, which is not
        // thread-safe, is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission that isn't granted; an empty array gives true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** 可在任意线程调用，在主线程弹出 */
    public static void showToast(final Context context, final String text) {
        // A null context returns without posting; the text is captured and shown later on the main
        // thread.
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void logError(String message) {
        Log.e("Hollyphone", message);
        // The line also goes to PJSipLog.txt, which is skipped while setApplication hasn't run.
        LogBuffer.getInstance().append(message);
    }
}
