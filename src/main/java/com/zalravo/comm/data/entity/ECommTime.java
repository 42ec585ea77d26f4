package com.zalravo.comm.data.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * The server's current time, in milliseconds.
 */
public class ECommTime extends ResultData {
    private String time;

    public String getTime() {
        return time;
    }
}
