/*
 * Order summary fetched for a claim: order id, cargo name, and dispatch and delivery addresses.
 * ClaimModel.getClaimApplyOrderDetail publishes it under onGetClaimApplyOrderDetailSuccess. Unlike
 * the list row type, every field here has a setter.
 */
package com.zalravo.cargo_owner.claim.model.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RspClaimApplyOrderDetail extends ResultData {

    //订单编号
    private String orderId;
    //货物名称
    private String allCargoName;
    //发货地址
    private String despatchAddress;
    //收货地址
    private String deliverAddress;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public void setAllCargoName(String allCargoName) {
        this.allCargoName = allCargoName;
    }

    public String getDespatchAddress() {
        return despatchAddress;
    }

    public void setDespatchAddress(String despatchAddress) {
        this.despatchAddress = despatchAddress;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

}
