/*
 * Request that sets a user password together with a token. The constructor fixes the endpoint
 * path, and the response is a plain result record.
 */
package com.zalravo.plugin.wisdom.req.password;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqSetPwd extends BaseWisdomRequest<BaseRsp<ResultData>> {

    private String userPwd;
    private String token;

    public ReqSetPwd() {
        super("pps-app/account/setPasswordWithToken");
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
