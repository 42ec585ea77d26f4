/*
 * Login result event: query tells success; code holds the auth code and is null on failure.
 */
package com.zalravo.cargo_owner.wxapi;

public class RxWXLoginResultData {

    public boolean query;
    public String code;

    public RxWXLoginResultData(boolean query) {
        this.query = query;
    }

    public RxWXLoginResultData(boolean query, String code) {
        this.query = query;
        this.code = code;
    }
}
