/*
 * Wraps the cached "activity_task" binder in ServiceManager's static service cache with a proxy
 * that checks the size of each transact call. hook() reads sCache, copies it into a new map and
 * puts the proxy under "activity_task". It then writes the new map back into the static field. The
 * proxy logs every call and logs an error stack when the data parcel exceeds 300 KB. Above 512 KB
 * it throws before the real binder is reached; everything else is forwarded unchanged.
 */
package com.calvidor.lib.catchs;

import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.ArrayMap;
import android.util.Log;

import com.calvidor.lib.utils.ReflectHideUtils;
import com.calvidor.lib.utils.UtilLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TryCatchServiceManager {

    public static void hook(){
        try {

            Class ServiceManager = ReflectHideUtils.getClass("android.os.ServiceManager");
            Field sCacheField = ReflectHideUtils.getField(ServiceManager, "sCache");
            final Map<String, IBinder> sCache = (Map<String, IBinder>) sCacheField.get(null);
            Map<String, IBinder> newSCache = null;
            // The cache is copied rather than edited in place, and the map type depends on the SDK
            // level; the original map is left untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                newSCache = new ArrayMap<>();
                newSCache.putAll(sCache);
            } else {
                newSCache = new HashMap<>(sCache);
            }
            Method getServiceMethod = ReflectHideUtils.getMethod(ServiceManager, "getService", String.class);
            // The real binder is fetched before the cache is replaced, so the proxy forwards to it
            // and not to itself.
            final IBinder activityTaskRemoteBinder = (IBinder) getServiceMethod.invoke(null, "activity_task");
            //核心代码段
            newSCache.put("activity_task", (IBinder) Proxy.newProxyInstance(ServiceManager.getClassLoader(), new Class[]{IBinder.class}, new InvocationHandler() {

                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

                    // Every call to this service, not only transact, produces a debug line with
                    // its arguments.
                    UtilLog.d("TryCatchServiceManager","activity_task method = " + method.getName() + ", args = " + Arrays.toString(args));

                    if ("transact".equals(method.getName())) {
                        // IBinder.transact takes (code, data, reply, flags), so args[1] is the
                        // outgoing data parcel.
                        if (args != null && args.length > 1) {
                            Object arg1 = args[1];
                            if (arg1 instanceof Parcel) {
                                //检查每次的跨进程调用传递的数据大小
                                int dataSize = ((Parcel) arg1).dataSize();
                                // 300 << 10 is 307200 bytes and 512 << 10 is 524288. A 400000-byte
                                // parcel is only logged, while a 600000-byte one throws and is
                                // never sent.
                                if (dataSize > (300 << 10)) {//检查的数据大小
                                    UtilLog.e("TryCatchServiceManager",Log.getStackTraceString(new RuntimeException("[error]TransactionTooLargeException:跨进程传值大于300KB, parcel size exceed 300Kb:" + dataSize)));
                                    if (dataSize > (512 << 10)) {
                                        //数据过大时抛出异常，中断本次调用
                                        throw new RuntimeException("[error]TransactionTooLargeException:跨进程传值大于500KB parcel size exceed 500Kb:" + dataSize);
                                    }
                                }
                            }
                        }
                    }
                    // Every other method goes straight to the real binder. Exceptions it throws
                    // are unwrapped from InvocationTargetException and rethrown as they are.
                    try {
                        return method.invoke(activityTaskRemoteBinder, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() != null ? e.getCause() : e;
                    }
                }
            }));

            // The static field is replaced, so later lookups that read sCache get the proxy for
            // "activity_task".
            sCacheField.set(null, newSCache);

            UtilLog.d("TryCatchServiceManager","hook 成功= ");
        } catch (Exception e) {
            // Any failure before the field is set leaves the service cache as it was.
            UtilLog.e("TryCatchServiceManager","hook 失败= ");
            e.printStackTrace();
        }
    }
}
