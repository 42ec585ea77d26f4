/*
 * Calls the consignor service's exception-order query and parses the reply as EMenuSize; it
 * declares no fields of its own.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.cargo_owner.home.mode.EMenuSize;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqUserMenuSize extends BaseNewRequest<BaseRsp<EMenuSize>> {
    public ReqUserMenuSize() {
        super("oms-consignor-app/consignor/queryExceptionOrder");
    }
}
