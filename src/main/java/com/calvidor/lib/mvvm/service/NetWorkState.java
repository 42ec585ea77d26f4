/*
 * Immutable value a view model hands to the screen to show or hide the loading dialog. The
 * constructor is private, so values come only from the two factories, and hiding always carries
 * cancelable false.
 */
package com.calvidor.lib.mvvm.service;

/**
 * 网络请求的界面状态: 显示(可否取消)或隐藏加载框
 */
public class NetWorkState {

    private final boolean loading;
    private final boolean cancelable;

    private NetWorkState(boolean loading, boolean cancelable) {
        this.loading = loading;
        this.cancelable = cancelable;
    }

    public static NetWorkState showLoading(boolean cancelable) {
        return new NetWorkState(true, cancelable);
    }

    public static NetWorkState hideLoading() {
        return new NetWorkState(false, false);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
