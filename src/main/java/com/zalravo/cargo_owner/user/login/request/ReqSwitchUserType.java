/*
 * Sets the user type to "6" and, when the reply succeeds, writes that type into the cached login.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqSwitchUserType extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqSwitchUserType() {
        super("/mms-app/platform/switchUserType/setUpUserType");
    }

    private String userType = "6";
    private String appType = "1";

    @Override
    public void cacheResponse(BaseRsp<ResultData> resultDataBaseRsp) {
        super.cacheResponse(resultDataBaseRsp);
        // Only a successful reply touches the cache: the login is read, updated with this
        // request's userType and put back, so later reads see the new type.
        if (resultDataBaseRsp.success()) {
            ELogin eLogin =  CommServer.getUserServer().getLogin();
            eLogin.setUserType(userType);
            CommServer.getUserServer().putCache(eLogin);
        }
    }
}
