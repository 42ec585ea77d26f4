/*
 * Reply body for the overweight-tips request, holding one string value in data.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class EWeightTipsOfApp extends ResultData {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
