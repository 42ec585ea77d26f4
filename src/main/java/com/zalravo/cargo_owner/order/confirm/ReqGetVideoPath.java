package com.zalravo.cargo_owner.order.confirm;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 获取视频路径
 */
public class ReqGetVideoPath extends BaseNewRequest<BaseRsp<RespGetVideoPath>> {

    public ReqGetVideoPath() {
        super("mms-app/contentPublish/queryAppVideo");
    }
    /**
     * 资源摆放
     */

    public int showPosition;

    /**
     * 投放范围
     */
    public int targetScope;
}
