/*
 * Asks the server for area codes matching a located address, sending the address as one "@"-joined
 * string and expecting an ELocationCity back.
 */
package com.zalravo.cargo_owner.user.city;

import com.amap.api.location.AMapLocation;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqLocationCity extends BaseNewRequest<BaseRsp<ELocationCity>> {
    String addressTxt;

    public ReqLocationCity() {
        super("mms-app/area/getAreaCodeByAddress");
    }

    /**
     * Builds "province@city@district" from the location, for example "P@C@D". The address must be
     * non-null, and a null component becomes the text "null".
     */
    public void setAddressTxt(AMapLocation address) {
        addressTxt = address.getProvince() + "@" + address.getCity() + "@" + address.getDistrict();
    }
}
