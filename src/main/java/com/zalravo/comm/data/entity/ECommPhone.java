package com.zalravo.comm.data.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * The customer service phone number.
 */
public class ECommPhone extends ResultData {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
