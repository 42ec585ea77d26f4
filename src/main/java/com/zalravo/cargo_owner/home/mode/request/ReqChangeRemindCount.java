/*
 * Calls the reminder-count endpoint of the training-material service for the logged-in user.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.ResultData;

public class ReqChangeRemindCount extends BaseNewRequest<ResultData> {
    String userId ;

    public ReqChangeRemindCount() {
        super("mms-app/heavyTruck/trainMaterial/changeRemindCount");
    }

    @Override
    public Object buildParam() {
        // The id is read when parameters are built, not at construction, so it matches the login
        // current at that moment.
        userId = CommServer.getUserServer().getLogin().getUserId();
        return super.buildParam();
    }
}
