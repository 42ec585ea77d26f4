package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The logged-in user: the cached login and the user's profile.
 */
public interface IUserServer {

    ELogin getLogin();

    void putCache(ELogin userAuth);

    boolean isLogin();

    void launcherCache();

    Disposable queryUserInfo(IResult<EUser> result);

    Observable<EUser> queryUserInfo();
}
