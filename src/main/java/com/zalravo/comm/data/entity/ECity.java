package com.zalravo.comm.data.entity;

import java.util.List;

/**
 * A province, city or district of the platform's area list, with the areas below it.
 */
public class ECity {
    private String areaName;
    private String areaCode;
    private String areaType;
    private String isSelect;
    private String displayType;
    private List<ECity> childList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public List<ECity> getChildList() {
        return childList;
    }

    public void setChildList(List<ECity> childList) {
        this.childList = childList;
    }
}
