/*
 * Request that looks up bank information for a card number. The constructor fixes the endpoint
 * path, and the type argument names the response, a bank-channel record.
 */
package com.zalravo.plugin.wisdom.req.bank;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPersonBankChanle;

public class ReqQueryBankChanle extends BaseWisdomRequest<BaseRsp<RspAddPersonBankChanle>> {

    private String bankCardNumber;

    public ReqQueryBankChanle() {
        super("pps-app/account/bankCard/queryCardBank");
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }
}
