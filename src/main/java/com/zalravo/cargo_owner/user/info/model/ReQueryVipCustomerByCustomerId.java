/*
 * Request for the VIP customer record of the current login, answered with a BaseRsp wrapping
 * EVipCustomer.
 */
package com.zalravo.cargo_owner.user.info.model;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReQueryVipCustomerByCustomerId extends BaseNewRequest<BaseRsp<EVipCustomer>> {

    String customerId;
    public ReQueryVipCustomerByCustomerId() {
        super("mms-app/member/queryVipCustomerByCustomerIdV2");
    }

    @Override
    public Object buildParam() {
        // The customer id is read when parameters are built, so it follows the login current at
        // that moment.
        customerId = CommServer.getUserServer().getLogin().getCustomerId();
        return super.buildParam();
    }
}
