/*
 * Splash advert response whose getters turn null or empty fields into an empty string.
 */
package com.zalravo.cargo_owner.splash;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 开屏广告
 */
public class EStartAdvert extends ResultData {
    String lastUpdTime;
    String picUrl;
    String picJumpLink;
    String picFlag;

    public String getLastUpdTime() {
        return TextUtils.isEmpty(lastUpdTime) ? "" : lastUpdTime;
    }

    public String getPicUrl() {
        return TextUtils.isEmpty(picUrl) ? "" : picUrl;
    }

    public String getPicJumpLink() {
        return TextUtils.isEmpty(picJumpLink) ? "" : picJumpLink;
    }

    public String getPicFlag() {
        return TextUtils.isEmpty(picFlag) ? "" : picFlag;
    }

    /**
     * Only the image URL decides whether there is an advert; the jump link, time and flag may
     * still be empty.
     */
    public boolean isNotEmptyData() {
        return !TextUtils.isEmpty(picUrl);
    }
}
