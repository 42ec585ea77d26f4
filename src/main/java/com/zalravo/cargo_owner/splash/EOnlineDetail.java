/*
 * Response data holding one image URL, which the online-detail request downloads.
 */
package com.zalravo.cargo_owner.splash;

import com.zalravo.comm.http.entity.ResultData;

public class EOnlineDetail extends ResultData {

    String androidImg;

    public String getAndroidImg() {
        return androidImg;
    }
}
