/*
 * Request for a paged list of bank cards. The constructor fixes the endpoint path, and the
 * response type wraps a page list of bank-channel entries.
 */
package com.zalravo.plugin.wisdom.req.bank;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList;

public class ReqQueryPublicBankChanleList extends BaseWisdomRequest<BaseRsp<PageList<RspAddPublicBankChanleList>>> {

    private String showFlag;

    public ReqQueryPublicBankChanleList() {
        super("pps-app/account/bankCard/queryList");
    }

    public String getShowFlag() {
        return showFlag;
    }

    /**
     * Stored unchecked; its allowed values are not defined here.
     */
    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }
}
