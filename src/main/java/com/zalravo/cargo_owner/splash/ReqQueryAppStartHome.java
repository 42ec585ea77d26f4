/*
 * Requests the splash advert and, when the response carries an image, saves its update time and
 * flag so the next request can carry them.
 */
package com.zalravo.cargo_owner.splash;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryAppStartHome extends BaseNewRequest<BaseRsp<EStartAdvert>> {

    String updateTime;
    String picFlag;

    public ReqQueryAppStartHome() {
        super("mms-app/mms/appStart/queryAppStartHome");
        // Both values are read from what was saved after the last advert that had an image.
        updateTime = AppCacheManager.getCache("Advert_UpdateTime", String.class);
        picFlag = AppCacheManager.getCache("Advert_PicFlag", String.class);

    }

    @Override
    public BaseRsp<EStartAdvert> sendRequest() throws Exception {
        BaseRsp<EStartAdvert> vBaseRsp = super.sendRequest();

        // Responses without an image leave the saved values untouched.
        if (vBaseRsp.success() && vBaseRsp.getData().isNotEmptyData()) {
            AppCacheManager.putCache("Advert_UpdateTime", vBaseRsp.getData().getLastUpdTime());
            AppCacheManager.putCache("Advert_PicFlag", vBaseRsp.getData().getPicFlag());
        }

        return vBaseRsp;
    }
}
