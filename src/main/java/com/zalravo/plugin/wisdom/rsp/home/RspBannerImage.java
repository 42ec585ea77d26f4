package com.zalravo.plugin.wisdom.rsp.home;

/**
 * One wallet banner: a local drawable or an image URL.
 */
public class RspBannerImage {
    private int resId;
    private String imageUrl;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
