/*
 * Request carrying a single token. Its endpoint path is supplied by the caller instead of being
 * fixed in the constructor, and its response type is a callback record.
 */
package com.zalravo.plugin.wisdom.req.huecallback;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.huecallback.RspHueCallBack;

public class ReqHueCallBack extends BaseWisdomRequest<BaseRsp<RspHueCallBack>> {
    private String hue_token;

    public ReqHueCallBack(String apiUrl) {
        super(apiUrl);
    }

    public void setHue_token(String hue_token) {
        this.hue_token = hue_token;
    }
}
