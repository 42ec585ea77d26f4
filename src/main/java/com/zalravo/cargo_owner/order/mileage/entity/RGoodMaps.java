/*
 * Holds the result of an order coordinate lookup: a place text and an X/Y coordinate pair for the
 * despatch end and for the delivery end. It extends ResultData so it can be the data payload of a
 * BaseRsp, which is how RouteSearchPathModel receives and publishes it. It only stores and returns
 * values, with no parsing or checks.
 */
package com.zalravo.cargo_owner.order.mileage.entity;

import com.zalravo.comm.http.entity.ResultData;

public class RGoodMaps extends ResultData {

    private String despatchProCityDisPlace;
    private String deliverProCityDisPlace;
    /**
     * Coordinates are kept as strings exactly as set; a caller that needs numbers must parse them
     * and handle null, since no field here has a default.
     */
    private String despatchCoordinateX;
    private String despatchCoordinateY;
    private String deliverCoordinateX;
    private String deliverCoordinateY;

    public String getDespatchProCityDisPlace() {
        return despatchProCityDisPlace;
    }

    public void setDespatchProCityDisPlace(String despatchProCityDisPlace) {
        this.despatchProCityDisPlace = despatchProCityDisPlace;
    }

    public String getDeliverProCityDisPlace() {
        return deliverProCityDisPlace;
    }

    public void setDeliverProCityDisPlace(String deliverProCityDisPlace) {
        this.deliverProCityDisPlace = deliverProCityDisPlace;
    }

    public String getDespatchCoordinateX() {
        return despatchCoordinateX;
    }

    public void setDespatchCoordinateX(String despatchCoordinateX) {
        this.despatchCoordinateX = despatchCoordinateX;
    }

    public String getDespatchCoordinateY() {
        return despatchCoordinateY;
    }

    public void setDespatchCoordinateY(String despatchCoordinateY) {
        this.despatchCoordinateY = despatchCoordinateY;
    }

    public String getDeliverCoordinateX() {
        return deliverCoordinateX;
    }

    public void setDeliverCoordinateX(String deliverCoordinateX) {
        this.deliverCoordinateX = deliverCoordinateX;
    }

    public String getDeliverCoordinateY() {
        return deliverCoordinateY;
    }

    public void setDeliverCoordinateY(String deliverCoordinateY) {
        this.deliverCoordinateY = deliverCoordinateY;
    }
}
