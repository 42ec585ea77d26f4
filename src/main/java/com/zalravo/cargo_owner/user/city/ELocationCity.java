/*
 * Holds a located or chosen area as province, city and district names and codes plus coordinates,
 * and builds one display name from the names.
 */
package com.zalravo.cargo_owner.user.city;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class ELocationCity extends ResultData {
    String proNm;
    String proCode;
    String cityCode;
    String cityNm;
    String areaNm;
    String areaCode;
    String longitude;
    String latitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getProNm() {
        return proNm;
    }

    public String getProCode() {
        return proCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityNm() {
        return cityNm;
    }

    public String getAreaNm() {
        return areaNm;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setProNm(String proNm) {
        this.proNm = proNm;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }


    /**
     * Joins the non-empty names, with a space after province and after city. For example, proNm
     * "P", cityNm "C" and an empty areaNm give "P C " with a trailing space, while only areaNm "A"
     * gives "A". With all three empty it returns "", which UserCityActivity treats as not located.
     * The capacity of 20 only sizes the initial buffer.
     */
    public String getName() {
        StringBuilder buffer = new StringBuilder(20);
        if (!TextUtils.isEmpty(proNm)) {
            buffer.append(proNm);
            buffer.append(" ");
        }
        if (!TextUtils.isEmpty(cityNm)) {
            buffer.append(cityNm);
            buffer.append(" ");
        }
        if (!TextUtils.isEmpty(areaNm)) {
            buffer.append(areaNm);
        }

        return buffer.toString();
    }


}
