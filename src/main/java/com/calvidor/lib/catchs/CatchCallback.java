/*
 * Crash-handling hooks that TryCatchHander consults for each failed main-thread message and each
 * uncaught exception. The final try* wrappers call the overridable methods and swallow anything
 * they throw, returning false. sEmptryCatchCallback returns false everywhere and is used when no
 * callback is configured.
 */
package com.calvidor.lib.catchs;

import android.os.Message;

/**
 包名：com.calvidor.lib.catchs
 描述： ui运行崩溃回调， 注意:非主线程， 此处主要对于sub thread的异常捕获，主线程的异常因为已经捕获，会绕过该回调，直接进入
 '安全模式'， 注意：该回调处理需要跟进实际的项目做好校验。如不明白，可以先"空实现"即可
 **/
public abstract class CatchCallback {

    public static CatchCallback sEmptryCatchCallback = new CatchCallback() {
        @Override
        protected boolean onUncaughtException(Thread tr, Throwable t) {
            return false;
        }
    };


    /**
     * TryCatchHander gives the result its meaning. In the message hook, true skips activity
     * finishing and safe mode. In the default exception handler and in safeMode, true forwards the
     * exception to the previous handler.
     */
    protected abstract boolean onUncaughtException(Thread tr, Throwable t);

    /**
     * 这里可以多端进行拦截,如果需要拦截,返回true,不再进行handCallback的操作。
     * 需要注意的是对于activity 或 service 的lifecycle.make并没有出现异常
     * @param msg
     * @return
     */
    protected boolean messageInterceptor( Message msg){
        // The default intercepts nothing, so every message goes through the guarded path.
        return false;
    }


    final boolean tryUncaughtException(Thread tr, Throwable t) {
        boolean result = false;
        try {
            // An exception thrown by the subclass is printed and counted as false.
            result = onUncaughtException(tr, t);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    final boolean tryMessageInterceptor( Message msg){
        boolean result = false;
        try {
            result = messageInterceptor(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }
}
