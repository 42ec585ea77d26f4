/*
 * Response payload for an advert, exposing its link, picture and activity name fields.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class  EAllAdvert  extends ResultData {

    private String urlIdData;

    public String getUrlIdData() {
        return urlIdData;
    }

    String adLink;
    String adPicture;
    String activityIdName;

    /**
     * Returns the adLink field, and getAdvertImg returns adPicture.
     */
    public String getAdvertUrl(){
        return adLink;
    }
    public String getAdvertImg(){
        return  adPicture;
    }
    public String getActivityIdName(){
        return activityIdName;
    }
}
