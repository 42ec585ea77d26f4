/*
 * Request that submits a password. The constructor fixes the endpoint path, and the response type
 * is a token check record.
 */
package com.zalravo.plugin.wisdom.req.password;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspCheckToken;

public class ReqCheckPwd extends BaseWisdomRequest<BaseRsp<RspCheckToken>> {
    private String password;

    public ReqCheckPwd() {
        super("pps-app/account/applyResetPwdWithOldPwd");
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
