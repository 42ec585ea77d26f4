/*
 * Queries one dictionary configuration entry and parses the answer as Config.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.cargo_owner.home.mode.Config;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQuerySingleDictConfig extends BaseNewRequest<BaseRsp<Config>> {
    public ReqQuerySingleDictConfig() {
        super("mms-app/dictConfig/querySingleDictConfig");
    }

    /**
     * Defaults to INSURANCE_MALL_SHOW; call setDictCode before sending to read another entry from
     * the same endpoint.
     */
    String dictCode = "INSURANCE_MALL_SHOW";

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }
}
