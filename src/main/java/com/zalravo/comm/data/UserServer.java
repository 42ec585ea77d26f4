/*
 * Gives access to the signed-in user. Login state is the ELogin object stored in AppCacheManager
 * under Const.LOGIN_KEY, so writing it there or reading it back is what putCache, getLogin and
 * isLogin do. User details come from a network request, offered either as an Observable or as a
 * call that subscribes one with an IResult callback.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.Const;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqUserBriefInfo;
import com.zalravo.comm.http.entity.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class UserServer implements IUserServer {

    /**
     * Returns a new instance each call; all state lives in AppCacheManager, so instances share it.
     */
    public static final IUserServer build() {
        return new UserServer();
    }

    private UserServer() {

    }

    @Override
    public ELogin getLogin() {
        return AppCacheManager.getCache(Const.LOGIN_KEY, ELogin.class);
    }

    @Override
    public void putCache(ELogin userAuth) {
        AppCacheManager.putCache(Const.LOGIN_KEY, userAuth);
    }

    @Override
    public boolean isLogin() {
        // Logged in exactly when a cached ELogin exists; nothing here checks whether it has
        // expired.
        return getLogin() != null;
    }

    /**
     * Nothing is refreshed at launch for the user.
     */
    @Override
    public void launcherCache() {
    }

    @Override
    public Disposable queryUserInfo(IResult<EUser> result) {
        // Runs the Observable below through RetrofitManager and passes success or failure to
        // result.
        return RetrofitManager.executeSigin(queryUserInfo(), result);
    }

    @Override
    public Observable<EUser> queryUserInfo() {
        // Created lazily, so each subscription sends a new request.
        return Observable.create(emitter -> {
            BaseRsp<EUser> rsp = new ReqUserBriefInfo().sendRequest();
            if (rsp.success()) {
                emitter.onNext(rsp.getData());
            } else {
                // The caller's onFail gets the server's message.
                emitter.onError(new HandleException(-1, rsp.getMsg()));
                // Returning here keeps onComplete from following onError.
                return;
            }
            emitter.onComplete();
        });
    }
}
