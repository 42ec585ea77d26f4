package com.zalravo.plugin.wisdom.postdata;

/**
 * Posted on the bus (from "微信支付") with the WeChat pay result; query asks for the top-up result.
 */
public class RxWXResultData {
    public boolean query;

    public RxWXResultData(boolean query) {
        this.query = query;
    }
}
