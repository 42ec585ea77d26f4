package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * Asks for the whole area list: provinces with their cities and districts.
 */
public class ReqCityList extends BaseNewRequest<BaseRsp<PageList<ECity>>> {

    public ReqCityList() {
        super("mms-app/area/queryCityList");
    }
}
