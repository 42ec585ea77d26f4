/*
 * Contract for the logged-in user. The cached login is read synchronously; user details come
 * either through a callback with a Disposable or as an Observable to compose with other streams.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The logged-in user: the cached login and the user's details from the server.
 */
public interface IUserServer {

    /**
     * The cached login, or null when nobody is logged in.
     */
    ELogin getLogin();

    void putCache(ELogin login);

    boolean isLogin();

    /**
     * Work to do when the app starts.
     */
    void launcherCache();

    Disposable queryUserInfo(IResult<EUser> result);

    Observable<EUser> queryUserInfo();
}
