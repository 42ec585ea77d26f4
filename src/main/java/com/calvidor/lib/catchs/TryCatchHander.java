/*
 * Keeps the app running after exceptions by hooking the main thread's ActivityThread handler and
 * the default uncaught exception handler. init runs once. It stores the callback and, if lifecycle
 * hooking is enabled, an activity killer. It then installs a Handler.Callback on ActivityThread.mH
 * by plain reflection, falling back to ReflectHideUtils if that fails. The callback runs each
 * message inside try/catch; on failure it may finish the affected activity and then enters
 * safeMode, which re-runs Looper.loop forever so later main-thread exceptions are caught. Five
 * seconds after hooking, the default uncaught exception handler is replaced as well.
 */
package com.calvidor.lib.catchs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.ReflectHideUtils;
import com.calvidor.lib.utils.UtilLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *
 * 捕获Sub Thread线程异常，避免闪退
 * condition 1: Sub Thread
 * condition 2: from main.H
 *
 */
public class TryCatchHander {
    private static final String TAG = TryCatchHander.class.getSimpleName();

    private TryCatchHander(){}

    /**
     * The instance is created on first access to this holder class, and JVM class initialization
     * makes that creation thread-safe.
     */
    private static final class Hoodler {
        private static TryCatchHander sTryCatchHander = new TryCatchHander();

    }

    public static TryCatchHander init(AppCacheManager.Builder builder){
        final TryCatchHander tryCatchHander = Hoodler.sTryCatchHander;
        // The lock and mInit make later init calls return the configured instance unchanged; their
        // builders are ignored.
        synchronized (tryCatchHander){
            if(tryCatchHander.mInit) {
                return tryCatchHander;
            }
            tryCatchHander.mInit = true;

            // A null callback becomes the empty one, so later code calls mCatchCallback without
            // null checks.
            tryCatchHander.mCatchCallback =builder.catchCallback == null?CatchCallback.sEmptryCatchCallback: builder.catchCallback;
            tryCatchHander.mHookLifecycle = builder.hookLifecycle;
            if (tryCatchHander.mHookLifecycle) {
                // mActivityKiller is set only here. The check at the lifecycle branch tests
                // mHookLifecycle first, so it is not used when null.
                tryCatchHander.mActivityKiller = IActivityKiller.initActivityKiller();
            }

            // 保护Sub Thread
            tryCatchHander.mUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

            // 保护，MainThread
            if (tryCatchHander.hookmH()) {
                // Returning here keeps hookBase from installing a second callback on the same
                // handler.
                return tryCatchHander;
            }
            // 直接反射失败时，改用 ReflectHideUtils
            tryCatchHander.hookBase();
            return tryCatchHander;
        }
    }


    /**
     * mIsSafeMode is set once and never cleared, so safeMode's loop starts at most once per
     * process.
     */
    private volatile boolean mInit ,mIsSafeMode;

    private CatchCallback mCatchCallback;
    private boolean mHookLifecycle;
    private IActivityKiller mActivityKiller;
    private Thread.UncaughtExceptionHandler mUncaughtExceptionHandler;

    /**
     * 劫持Main's Thread，Handler mH
     *
     */
    private boolean hookmH() {
        // Reads the hidden static ActivityThread.currentActivityThread(), then its mH handler,
        // then Handler's private mCallback field. Any failure is logged and returns false.
        try {
            Class clzActivityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = clzActivityThread.getDeclaredMethod("currentActivityThread");
            Object mainActivityThread = currentActivityThreadMethod.invoke(null);
            Field mHField = clzActivityThread.getDeclaredField("mH");
            mHField.setAccessible(true);
            Handler mHHandler = (Handler) mHField.get(mainActivityThread);
            Field mCallbackField = Handler.class.getDeclaredField("mCallback");
            mCallbackField.setAccessible(true);
            setHandCallback(mHHandler, mCallbackField);
            return true;
        } catch (Exception e) {
            UtilLog.e(TAG, "TryCatchHander hookmH(): " + e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * 劫持Main's handler
     */
    private void hookBase() {
        // Same path as hookmH, but class, method and field lookups go through ReflectHideUtils. On
        // failure only a warning is logged and the main thread stays unhooked.
        try {
            Class activityThread = ReflectHideUtils.getClass("android.app.ActivityThread");
            Object thread = ReflectHideUtils.getMethod(activityThread, "currentActivityThread").invoke(null);
            Handler mH = (Handler) ReflectHideUtils.getField(activityThread, "mH").get(thread);
            Field mCallbackField = Handler.class.getDeclaredField("mCallback");
            mCallbackField.setAccessible(true);
            setHandCallback(mH,mCallbackField);
        } catch (Throwable e) {
            UtilLog.w(TAG,"TryCatchHander hookBase() reflect bootstrap failed:" + e.getLocalizedMessage());
        }
    }

    private void setHandCallback(Handler mHHandler,Field mCallbackField) throws Exception {

        // Handler.dispatchMessage calls mCallback first and skips handleMessage when it returns
        // true. This callback therefore runs handleMessage itself inside try/catch and returns
        // true, so the message is handled once.
        mCallbackField.set(mHHandler, (Handler.Callback) msg -> {
            if (mCatchCallback.tryMessageInterceptor(msg)) {
                // Returning false lets the Handler run handleMessage normally, outside this
                // try/catch.
                return false;
            }
            try {
                mHHandler.handleMessage(msg);
            } catch (Exception e) {
                UtilLog.e(TAG, "TryCatchHander handleMessage(): " + e.getLocalizedMessage());

                if (mCatchCallback.tryUncaughtException(Thread.currentThread(), e)) {
                    // Returning false makes the Handler call handleMessage again for the same
                    // message, this time without the try/catch.
                    return false;
                }

                // The activity is finished only when lifecycle hooking is on and the failed
                // message belongs to an activity's lifecycle.
                if (mHookLifecycle&&mActivityKiller.isLifecycleMessage(msg)) {
                    mActivityKiller.finishActivity(msg);
                }

                // On the first failure safeMode never returns, so the main looper keeps running
                // nested inside this callback. Later failures find mIsSafeMode set and return
                // immediately.
                safeMode();
            }
            // true: 消息已处理
            // false: 交由Handler继续处理
            return true;
        });
        //Main Thread Make Delayed 5Sec To Replace Default quit Action
        mHHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 5000 ms after hooking and re-reads the default handler,
                // so the saved one is whatever was installed by then.
                mUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                    UtilLog.e(TAG,"TryCatchHander setDefaultUncaughtExceptionHandler() e:" + e.getLocalizedMessage());
                    // If the callback claims the exception, it goes to the previous handler.
                    // Otherwise it is only logged, and the failing thread ends as any thread does
                    // after its uncaught handler returns.
                    if (mCatchCallback.tryUncaughtException(t, e)) {
                        mUncaughtExceptionHandler.uncaughtException(t,e);
                        return;
                    }
                    // Only the main thread enters safeMode, which restarts its looper.
                    if (t == Looper.getMainLooper().getThread()) {
                        safeMode();
                    }
                });
            }
        },5000);


    }

    private void safeMode(){
        if (mIsSafeMode) {
            return;
        }
        mIsSafeMode = true;
        // Each Exception that escapes Looper.loop ends that loop call; it is logged and the loop
        // starts again, so the main thread keeps processing messages.
        for (; ; ) {
            try {
                Looper.loop();
            } catch (Exception e) {
                UtilLog.e(TAG,"TryCatchHander safeMode() e:" + e.getLocalizedMessage());
                if (mCatchCallback.tryUncaughtException(Thread.currentThread(), e)) {
                    // When the callback returns true, the exception is also passed to the saved
                    // previous handler, and looping then continues.
                    mUncaughtExceptionHandler.uncaughtException(Thread.currentThread(),e);
                }
            }
        }
    }


}
