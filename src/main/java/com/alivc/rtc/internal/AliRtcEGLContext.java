/*
 * Builds an android.opengl.EGLContext around a native handle through reflection, and gives null on
 * SDK 30 or later or when every attempt fails. A first pass looks up the class, logs its declared
 * constructors and makes them accessible. If the class declares none, it logs the superclass
 * constructors and fields and switches to the second creation path. The second step then creates
 * the instance, through ReflectiveFactory by default or through a long-argument constructor on the
 * second path. Every failure is only logged.
 */
package com.alivc.rtc.internal;

import android.opengl.EGLContext;
import android.os.Build;

import com.alivc.rtc.logging.AlivcLogWrapper;
import com.aliyun.aio.keep.CalledByNative;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@CalledByNative
public class AliRtcEGLContext {

    // From this SDK level on no EGLContext is created
    private static final int ACCESSIBLE_SDK_VERSION = 30;
    // Log tag.
    static final String TAG = "AliRtcEGLContext";

    /*
     * Creates an EGLContext for the given native handle via reflection
     */
    public static EGLContext createEGLContext(long value) {
        // The SDK check returns before any reflection, so on these versions callers always get
        // null.
        if (Build.VERSION.SDK_INT >= ACCESSIBLE_SDK_VERSION) {
            return null;
        }

        EGLContext eglContext = null;
        Class<?> clz = null;
        // This stays false unless EGLContext itself declares no constructors, or an exception is
        // thrown before that check, so the ReflectiveFactory path is the default.
        boolean needReflect = false;
        try {
            clz = Class.forName("android.opengl.EGLContext");
            AlivcLogWrapper.logInfo(TAG, "context_cassz :" + clz.toString() + " c:" + clz.hashCode());
            Constructor<?>[] constructors = clz.getDeclaredConstructors();
            AlivcLogWrapper.logInfo(TAG, "create func count:" + constructors.length);
            if (constructors.length == 0) {
                Class<?> superClz = (Class<?>) clz.getSuperclass();
                Constructor<?>[] superconstructors = superClz.getDeclaredConstructors();
                Field[] feilds = superClz.getDeclaredFields();
                AlivcLogWrapper.logInfo(TAG, "supert create func count:" + superconstructors.length + " feilds:" + feilds.length);
                needReflect = true;
                constructors = superconstructors;

            }

            // Each constructor found is made accessible and logged; this pass creates nothing.
            for (Constructor<?> c : constructors) {
                c.setAccessible(true);
                AlivcLogWrapper.logInfo(TAG, "create func:" + c.toString());
            }
        } catch (Exception ex) {
            AlivcLogWrapper.logInfo(TAG, "get all create  func ex:" + ex.getMessage());
        }

        try {
            if (!needReflect) {
                // The handle is passed boxed as a Long in a one-element argument array.
                eglContext = ReflectiveFactory.forClass(EGLContext.class)
                        .withArgs(new Object[]{Long.valueOf(value)})
                        .newInstance();

            } else {
                // The long-parameter constructor is looked up on the EGLContext class held in clz,
                // not on its superclass.
                Constructor<?> c = clz.getDeclaredConstructor(long.class);
                c.setAccessible(true);
                eglContext = (EGLContext) c.newInstance(value);
            }
        } catch (Exception ex) {
            // Any creation failure leaves eglContext null, which is what the caller receives.
            AlivcLogWrapper.logInfo(TAG, "EGLContext create use LONG ex:" + ex.getMessage());
        }

        return eglContext;
    }
}
