/*
 * Request to change one bank card's state. The constructor fixes the endpoint path, and the type
 * argument names the expected response.
 */
package com.zalravo.plugin.wisdom.req.bank;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqChangeBankState extends BaseWisdomRequest<BaseRsp<ResultData>> {

    //银行卡ID
    private String cardId;
    //银行卡状态（1:启用,2:禁用,3:删除,4:审核(不支持的操作)）
    private String state;

    public ReqChangeBankState() {
        super("pps-app/account/bankCard/changeBankCardState");
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Stores the code as given; nothing here checks it against the listed values.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getCardId() {
        return cardId;
    }

    public String getState() {
        return state;
    }
}
