/*
 * Requests the count of bound bank cards from the queryBankCardCount path, with no parameters, and
 * expects RspHomeBankNum inside BaseRsp.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspHomeBankNum;

/**
 * 我的账户查询绑定银行卡张数
 */
public class ReqQueryBankNum extends BaseWisdomRequest<BaseRsp<RspHomeBankNum>> {

    public ReqQueryBankNum() {
        super("pps-app/account/bankCard/queryBankCardCount");
    }
}
