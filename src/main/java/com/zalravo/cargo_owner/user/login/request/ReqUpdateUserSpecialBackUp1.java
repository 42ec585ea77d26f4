/*
 * Request carrying only the current user's id, taken from the cached login when the parameters are
 * built.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqUpdateUserSpecialBackUp1 extends BaseNewRequest<BaseRsp<ResultData>> {


    public ReqUpdateUserSpecialBackUp1() {
        super("mms-app/mms/login/updateUserSpecialBackUp1");
    }

    @Override
    public Object buildParam() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // With no cached login, userId is left unset before super.buildParam() runs.
        if (eLogin != null) {
            userId = eLogin.getUserId();
        }
        return super.buildParam();
    }

    String userId;


}
