/*
 * Wraps the user server's login state and clears the cached login entry on logout.
 */
package com.zalravo.cargo_owner.user;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.comm.CommServer;

public class UserManager {

    public interface CheckCallback{
        void result(boolean isLogin);
    }

    /**
     * Calls back only with true; when not logged in the callback is never invoked, and a dialog
     * with just an OK button opens the login screen instead, so callers must not wait for a false
     * result.
     */
    public static void isLogin(AbstractLifecycleActivity activity, CheckCallback checkCallback) {
        if (CommServer.getUserServer().isLogin()) {
            checkCallback.result(true);
        } else {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setMessage("请登录");
            dialogBuilder.setOkListener((dialog, which) -> {
                LoginAccountActivity.start(activity);
                dialog.dismiss();
            });
            activity.showDialog(dialogBuilder);
        }
    }

    public static boolean isLogin(){
        return CommServer.getUserServer().isLogin();
    }

    public static void loginOut() {
        AppCacheManager.removeCache("LOGIN_KEY");
    }


}
