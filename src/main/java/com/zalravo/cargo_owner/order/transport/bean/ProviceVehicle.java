/*
 * Serializable holder for one province's vehicle statistics, with time, location, vehicle count
 * and province name all kept as strings; VehicleAdapter reads the count and the province.
 */
package com.zalravo.cargo_owner.order.transport.bean;

import java.io.Serializable;

public class ProviceVehicle implements Serializable {
    private String time;
    private String location;
    private String vehicleNum;

   /**
    * Full province name; VehicleAdapter compares it to exact autonomous-region names to shorten
    * them.
    */
   private String   province;

    public void setTime(String time) {
        this.time = time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getProvince() {
        return province;
    }
}
