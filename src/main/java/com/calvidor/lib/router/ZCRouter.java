/*
 * Builds an Intent through chained setters and starts it from a FragmentActivity via a
 * RouterActivityForResult fragment, so the target's result can come back to a RouterCallback.
 * newIntent stores the context that start and the package-relative to overloads depend on. The put
 * methods write extras straight into one Intent that lives as long as the router. start runs the
 * optional interceptor, checks the target and the context, sets the component and hands this
 * router to the fragment. It then reports startup, or any exception, to the callback.
 */
package com.calvidor.lib.router;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description Activity路由器，Fragment中不能使用
 */
public class ZCRouter {
    /**
     * One Gson instance shared by every router for putObjectJson; Gson instances keep no per-call
     * state and can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private Intent intent;
    private Interceptor beforeInterceptor;
    private RouterCallback routerCallback;
    /**
     * Null until one of the to overloads runs, and start refuses to launch while it is null.
     */
    private ComponentName to;

    /**
     * Must be a FragmentActivity for start to launch. It must also be non-null before the
     * to(String) and to(Class) overloads run, because they take the package name from it.
     */
    private Context context;

    private ZCRouter() {
        intent = new Intent();
    }

    /**
     * The only way to obtain a router, since the constructor is private; the given context is
     * stored and used by start and by the package-relative to overloads.
     */
    public static ZCRouter newIntent(Context context) {
        ZCRouter router = new ZCRouter();
        router.context = context;
        return router;
    }

    /**
     * 设置目标
     *
     * @param to
     * @return
     */
    public ZCRouter to(ComponentName to) {
        this.to = to;
        return this;
    }

    /**
     * 设置目标
     *
     * @param os
     * @param desc
     * @return
     */
    public ZCRouter to(String os, String desc) {
        this.to = new ComponentName(os, desc);
        return this;
    }

    /**
     * 自动拼接 包名
     *
     * @param desc
     * @return
     */
    public ZCRouter to(String desc) {
        // Only the package comes from the stored context, and desc is used as is, so it must be
        // the full class name. For example, to("com.example.app.ui.Detail") targets that class
        // inside the current app.
        this.to = new ComponentName(getContext(), desc);
        return this;
    }

    /**
     * 设置目标
     *
     * @param toClazz
     * @return
     */
    public ZCRouter to(Class<?> toClazz) {
        this.to = new ComponentName(getContext(), toClazz);
        return this;
    }

    /**
     * 添加标记
     *
     * @param flags
     * @return
     */
    public ZCRouter addFlags(int flags) {
        if (null != this.intent) {
            this.intent.addFlags(flags);
        }
        return this;
    }

    /**
     * 设置数据包
     *
     * @param bundle
     * @return
     */
    public ZCRouter setData(Bundle bundle) {
        // Copies every entry of the bundle into the existing extras. A key already set by a put
        // method is overwritten by the bundle's value, and a later put overwrites the bundle's.
        this.intent.putExtras(bundle);
        return this;
    }

    /**
     * 设置Bundle
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putBundle(@Nullable String key, @Nullable Bundle value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置字节
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putByte(@Nullable String key, byte value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置字符
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putChar(@Nullable String key, char value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置整数
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putInt(@Nullable String key, int value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置String类型
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putString(@Nullable String key, @Nullable String value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Short类型
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putShort(@Nullable String key, short value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Float类型
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putFloat(@Nullable String key, float value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Double类型
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putDouble(@Nullable String key, double value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Boolean类型
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putBoolean(@Nullable String key, boolean value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置字符序列
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putCharSequence(@Nullable String key, @Nullable CharSequence value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置可序列化
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putParcelable(@Nullable String key, @Nullable Parcelable value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Parcelable数组
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Parcelable动态数组
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Integer动态数组
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置String动态数组
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置CharSequence动态数组
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置可序列化类
     *
     * @param key
     * @param value
     * @return
     */
    public ZCRouter putSerializable(@Nullable String key, @Nullable Serializable value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置Json数据
     *
     * @param key
     * @param data
     * @return
     */
    public ZCRouter putObjectJson(String key, Object data) {
        // Stores a JSON string, not the object, so the receiver must read it as a string extra and
        // parse it back; a null data becomes the text "null".
        this.intent.putExtra(key, GSON.toJson(data));
        return this;
    }

    /**
     * 设置启动前拦截器
     *
     * @param interceptor
     * @return
     */
    public ZCRouter setBeforeInterceptor(Interceptor interceptor) {
        // Consulted first in start; returning true from it cancels the launch and skips both
        // callback methods.
        beforeInterceptor = interceptor;
        return this;
    }

    /**
     * 设置路由跳转回调
     *
     * @param routerCallback
     * @return
     */
    public ZCRouter withRouterCallback(RouterCallback routerCallback) {
        // The fragment also reads this callback when the result arrives, so replacing it before
        // the result comes back changes who receives onActivityForResult.
        this.routerCallback = routerCallback;
        return this;
    }

    /**
     * 开始启动
     */
    public void start() {
        try {
            if (null != beforeInterceptor && beforeInterceptor.onInterceptor(this)) {
                return;
            }

            // Without a target only a short toast is shown, and no callback method is called.
            if (null == to) {
                Toast.makeText(context, "请设置需要打开的Activity目标", Toast.LENGTH_SHORT).show();
                return;
            }

            // 只有当前Context是FragmentActivity时，才执行跳转
            if (!(context instanceof FragmentActivity)) {
                Toast.makeText(context, "路由上下文必须是FragmentActivity", Toast.LENGTH_SHORT).show();
                return;
            }

            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

            intent.setComponent(to);
            // The tag must match the one used in the add below. A fragment found by it is reused,
            // and its router field is replaced with this router.
            Fragment routerForActivityResult = fragmentManager.findFragmentByTag("RouterActivityForResult");
            if (null != routerForActivityResult) {
                ((RouterActivityForResult) routerForActivityResult).onStartActivityForResult(this);
            } else {
                // A new fragment has no launcher yet, so the call below only stores this router,
                // and the launch happens in the fragment's onCreate once the transaction runs.
                routerForActivityResult = new RouterActivityForResult();
                ((RouterActivityForResult) routerForActivityResult).onStartActivityForResult(this);
                // commitAllowingStateLoss lets the fragment be added even after the activity saved
                // its state. The commit runs later, so onCreate and the launch come after start
                // returns.
                fragmentManager.beginTransaction().add(routerForActivityResult, "RouterActivityForResult").commitAllowingStateLoss();
            }

            // Called once the launch is requested or scheduled, which for a new fragment is before
            // the target activity is actually launched.
            if (null != routerCallback) {
                routerCallback.onActivityAfterStartup(this);
            }

        } catch (Exception ex) {
            // Any exception from the interceptor, the cast or the fragment calls ends up here;
            // without a callback it is dropped silently.
            if (null != routerCallback) {
                routerCallback.onActivityStartError(this, ex);
            }
        }
    }

    public Intent getIntent() {
        return intent;
    }

    public ComponentName getTo() {
        return to;
    }

    public Interceptor getBeforeInterceptor() {
        return beforeInterceptor;
    }

    public RouterCallback getRouterCallback() {
        return routerCallback;
    }

    private Context getContext() {
        return context;
    }
}
