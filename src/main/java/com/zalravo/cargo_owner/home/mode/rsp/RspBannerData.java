/*
 * Reply body holding the list of banner entries.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.Collections;
import java.util.List;

public class RspBannerData extends ResultData {
    /**
     * Starts as an immutable empty list, so reading before data arrives gives no items rather than
     * null.
     */
    private List<RspBannerImageData> bannerDataArr = Collections.emptyList();

    public List<RspBannerImageData> getBannerDataArr() {
        return bannerDataArr;
    }

    public void setBannerDataArr(List<RspBannerImageData> bannerDataArr) {
        this.bannerDataArr = bannerDataArr;
    }
}
