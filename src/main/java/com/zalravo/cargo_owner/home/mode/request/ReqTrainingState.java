/*
 * Queries the user's training state; the reply is parsed into TrainingState, whose haveTrain
 * string holds the flag.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.cargo_owner.home.mode.rsp.TrainingState;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqTrainingState extends BaseNewRequest<BaseRsp<TrainingState>> {

    public ReqTrainingState() {
        super("mms-app/heavyTruck/trainMaterial/queryTrainingState");
    }
}
