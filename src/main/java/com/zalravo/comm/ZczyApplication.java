/*
 * Abstract base that the app's Application must extend, so common code can reach the request-body
 * encoder and the lost-login handler through the application object.
 */
package com.zalravo.comm;

import android.app.Application;

import com.zalravo.comm.http.entity.IDecheck;

/**
 * The application base that the common module reaches through AppCacheManager.getApplication():
 * the encoding of request bodies, and what happens when the login token is lost.
 */
public abstract class ZczyApplication extends Application {

    public abstract IDecheck getDecheck();

    /**
     * The login is no longer valid (token lost, logout, account switch): drop it and return to the
     * login screen, showing msg when it is not empty.
     */
    public abstract void onLoseToken(String code, String msg);
}
