/*
 * Request with two integer fields, sent to the app-video path passed to the base constructor; its
 * response wraps RespGetVideoPath.
 */
package com.zalravo.plugin.wisdom.modle.home;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqGetVideoPath extends BaseNewRequest<BaseRsp<RespGetVideoPath>> {
    public int targetScope;
    public int showPosition;

    public ReqGetVideoPath() {
        super("mms-app/contentPublish/queryAppVideo");
    }
}
