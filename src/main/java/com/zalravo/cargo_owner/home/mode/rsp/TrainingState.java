/*
 * Reply body for the training-state request, carrying one string field, haveTrain.
 */
package com.zalravo.cargo_owner.home.mode.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class TrainingState extends ResultData {
    //是否有智慧开车权限
    private String  haveTrain;

    public String getHaveTrain() {
        return haveTrain;
    }

    public void setHaveTrain(String haveTrain) {
        this.haveTrain = haveTrain;
    }

}
