/*
 * Callback for ZCRouter launches; every method has an empty default, so implementers override only
 * the events they need, and CommEmpty overrides none.
 */
package com.calvidor.lib.router;

public interface RouterCallback {

    /**
     * 启动后
     */
    default void onActivityAfterStartup(ZCRouter router) {
    }

    /**
     * 启动失败
     */
    default void onActivityStartError(ZCRouter router, Throwable throwable) {
    }

    /**
     * 启动结果回调
     */
    default <T> void onActivityForResult(int resultCode, T data) {
    }

    class CommEmpty implements RouterCallback {
    }
}
