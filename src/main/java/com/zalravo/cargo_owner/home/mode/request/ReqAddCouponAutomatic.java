/*
 * Asks the coupon service to add a coupon automatically for the current user at a given node.
 * Sending reads the cached login first and contacts the server only when a login exists.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * @describe 领取优惠卡
 */
public class ReqAddCouponAutomatic extends BaseNewRequest<BaseRsp<ResultData>> {
    /**
     * userId and userType start null and are filled from the cached login on each send, before the
     * base send runs; usedNode comes from the constructor or its setter.
     */
    String userId,userType,usedNode;
    String startCity;
    String endCity;
    public ReqAddCouponAutomatic(String usedNode){
        super("/mms-app/coupon/addCouponAutomatic");
        this.usedNode=usedNode;
    }

    @Override
    public BaseRsp<ResultData> sendRequest() throws Exception {
        ELogin login = AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
        if (login != null) {
            userId = login.getUserId();
            userType = login.getUserType();
            return super.sendRequest();
        } else {
            // Without a cached login no call is made, and an empty response object is returned
            // instead.
            return new BaseRsp<>();
        }
    }

    public void setUsedNode(String usedNode) {
        this.usedNode = usedNode;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }
}
