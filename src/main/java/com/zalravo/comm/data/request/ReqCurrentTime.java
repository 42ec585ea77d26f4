/*
 * Request with no fields of its own; the server time comes back as ECommTime text.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECommTime;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * The server's current time.
 */
public class ReqCurrentTime extends BaseNewRequest<BaseRsp<ECommTime>> {

    public ReqCurrentTime() {
        super("mms-app/system/queryCurrentTime");
    }
}
