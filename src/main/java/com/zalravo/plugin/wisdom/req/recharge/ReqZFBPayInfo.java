/*
 * Request for the Alipay return-info endpoint; setZfbResult packs a result map into the single
 * string field.
 */
package com.zalravo.plugin.wisdom.req.recharge;

import com.google.gson.Gson;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

import java.util.Map;

public class ReqZFBPayInfo extends BaseWisdomRequest<BaseRsp<ResultData>> {
    private String zfbResultPay;

    public ReqZFBPayInfo() {
        super("pps-app/account/recharge/getAlipayReturninfo");
    }

    /**
     * Serializes the whole map to a JSON object string with Gson, replacing any earlier value;
     * e.g. a map {a=1} becomes {"a":"1"}.
     */
    public void setZfbResult(Map<String, String> result) {
        Gson gson = new Gson();
        zfbResultPay = gson.toJson(result);
    }
}
