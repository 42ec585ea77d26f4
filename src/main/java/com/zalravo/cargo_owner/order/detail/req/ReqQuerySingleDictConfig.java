/*
 * Queries one dictionary configuration entry, returned as Config. dictCode starts as
 * INSURANCE_MALL_SHOW, so a plain instance asks for that entry; call setDictCode before sending to
 * query a different one.
 */
package com.zalravo.cargo_owner.order.detail.req;

import com.zalravo.cargo_owner.order.entity.Config;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQuerySingleDictConfig extends BaseNewRequest<BaseRsp<Config>> {

    String dictCode = "INSURANCE_MALL_SHOW";

    public ReqQuerySingleDictConfig() {
        super("mms-app/dictConfig/querySingleDictConfig");
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }
}
