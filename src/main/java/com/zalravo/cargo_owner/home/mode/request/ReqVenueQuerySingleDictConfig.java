/*
 * Uses the same dictionary-config endpoint as ReqQuerySingleDictConfig, fixed to one entry and
 * answered as VenueConfig.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.cargo_owner.home.mode.VenueConfig;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * @describe 场地业务查询接口
 */
public class ReqVenueQuerySingleDictConfig extends BaseNewRequest<BaseRsp<VenueConfig>> {
    public ReqVenueQuerySingleDictConfig() {
        super("mms-app/dictConfig/querySingleDictConfig");
    }
    /**
     * There is no setter, so every instance asks for this same entry.
     */
    String dictCode="ON_SITE_LOGISTICS_USER_ID";

}
