/*
 * One banner entry made of an image name, a link and an id value.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

public class RspBannerImageData {

    private String urlIdData;
    /**
     * Name and link start as empty strings, while urlIdData starts null and has only a getter, so
     * it is never set from this class.
     */
    private String bannerImgNm = "";
    private String bannerLink = "";

    public String getUrlIdData() {
        return urlIdData;
    }

    public String getBannerImgNm() {
        return bannerImgNm;
    }

    public void setBannerImgNm(String bannerImgNm) {
        this.bannerImgNm = bannerImgNm;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }


}
