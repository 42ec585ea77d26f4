/*
 * Asks the checkSetPassword path whether a payment password exists. The request has no fields, and
 * the answer arrives as RspCheckSetPassWord inside BaseRsp.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspCheckSetPassWord;

/**
 * 检测是否设置过密码
 */
public class ReqCheckSetPassword extends BaseWisdomRequest<BaseRsp<RspCheckSetPassWord>> {
    public ReqCheckSetPassword() {
        super("pps-app/account/checkSetPassword");
    }
}
