/*
 * Request to the area-list path; the answer wraps the cities in a PageList, and the constructor
 * fixes the path.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * The whole province / city / district tree.
 */
public class ReqCityList extends BaseNewRequest<BaseRsp<PageList<ECity>>> {

    public ReqCityList() {
        super("mms-app/area/queryAreaList");
    }
}
