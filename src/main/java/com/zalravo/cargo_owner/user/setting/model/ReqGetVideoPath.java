/*
 * Request to the app video query endpoint that carries showPosition and targetScope, with its
 * response wrapped as RespGetVideoPath.
 */
package com.zalravo.cargo_owner.user.setting.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqGetVideoPath extends BaseNewRequest<BaseRsp<RespGetVideoPath>> {

    public int showPosition;
    public int targetScope;

    public ReqGetVideoPath() {
        super("mms-app/contentPublish/queryAppVideo");
    }
}
