/*
 * Queries how many medals the user holds; the reply is parsed as RespMedalCountData, whose
 * medalNum carries the count.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * @describe  查询用户持有勋章总数
 */
public class ReqQuerryMedalCount extends BaseNewRequest<BaseRsp<RespMedalCountData>> {

    public ReqQuerryMedalCount() {
        super("mms-app/mms/selfCenter/queryUserMedalNum");
    }
}
